/*
 * Shows the about screen: it sets the toolbar title, turns the two bracketed titles in a hint line
 * into tappable text that opens a web page through the view model, and shows an update dialog
 * whenever the view model publishes a version. The remaining overrides return the layout, the
 * binding variable id and a view model built by the app-wide factory.
 */
package com.app.vk.ui.about;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityHomeBinding;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.MyClickSpan;
import com.app.vk.web.WebActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AbountUsActivity extends BaseActivity<ActivityHomeBinding, AbountUsViewModel> {


    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("关于VK加速器");
        TextView tvRuleHint = findViewById(R.id.rule_hint);
        String text = "《VK加速器软件许可及服务协议》和《VK加速器隐私保护指引》";
        SpannableStringBuilder spRule = new SpannableStringBuilder(text);
        // Both spans use the highlight color and differ only in the page address they put under
        // the "url" key before routing to WebActivity through the view model's startActivity.
        MyClickSpan spanRule = new MyClickSpan(
                AbountUsActivity.this,
                getResources().getColor(R.color.textcolor_highlight), false) {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://docs.example/term.html");
                viewModel.startActivity(WebActivity.class, bundle);
            }
        };

        MyClickSpan spanPolicy = new MyClickSpan(
                AbountUsActivity.this,
                getResources().getColor(R.color.textcolor_highlight), false) {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://docs.example/priv.html");
                viewModel.startActivity(WebActivity.class, bundle);

            }
        };
        // Offsets are UTF-16 indices into text. The first title with its brackets fills 0 to 15,
        // so end 16 stops just before the joining character. The second title starts at 17 and
        // ends at 30, the string's length. Editing text means recounting both ranges.
        spRule.setSpan(spanRule, 0, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spRule.setSpan(spanPolicy, 17, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to clickable spans, so
        // neither title would react.
        tvRuleHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvRuleHint.setText(spRule);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each version pushed by the view model's version command opens the update dialog. The
        // observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.uc.showUpdate.observe(this, new Observer<CheckUpdateResponse.Version>() {
            @Override
            public void onChanged(CheckUpdateResponse.Version version) {
                AppUtil.showUpdateDialog(version,AbountUsActivity.this);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_abount_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AbountUsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps one instance per activity across configuration changes. The
        // factory is needed because the constructor also takes the repository.
        return ViewModelProviders.of(this, factory).get(AbountUsViewModel.class);
    }

}
