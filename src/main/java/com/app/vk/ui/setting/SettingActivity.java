/*
 * Settings screen: it binds SettingViewModel to its layout, turns the tail of a hint sentence into
 * a tappable link to a web page, and turns the view model's logout and clear-cache events into
 * confirmation dialogs. initParam reads the user extra from the intent. initView sets the title
 * and the hint. initData loads the stored switch states and measures the cache. initViewObservable
 * subscribes to the view model's events. The cache size is recomputed from the app cache directory
 * when the screen loads and again after each clear, so the shown figure follows what is on disk.
 */
package com.app.vk.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivitySettingBinding;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.utils.CleanDataUtils;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.DialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        userInfo = getIntent().getParcelableExtra("userInfo");
    }
    private GetUserInfoBean userInfo;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("设置");
        // The text is 33 characters long, so the span from 29 to 33 covers its last four
        // characters. Changing this text means recomputing both indices, because an end past the
        // length makes setSpan throw.
        String str = "启用后，游戏保持最优网络加速，可大幅改善掉线和红延迟，点击查看详情";
        SpannableString ss = new SpannableString(str);
        // A tap opens WebActivity with the page in the "url" extra. updateDrawState colours the
        // linked words and removes the default underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://mdoc.booster.example/accelerate/13.html");
                startActivity(WebActivity.class, bundle);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#06E5D1"));
                ds.setUnderlineText(false);
            }
        };
        // 末尾的“查看详情”可点击
        ss.setSpan(clickableSpan, 29, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView hint = (TextView) findViewById(R.id.hint);
        hint.setText(ss);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the background flash on press.
        hint.setMovementMethod(LinkMovementMethod.getInstance());
        hint.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initSettingData();
        // Replaces the rough megabyte figure the view model set at construction with a scan of
        // getCacheDir().
        updateCacheSize();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SettingViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.loginOut.observe(this, o -> {
            // The warning text depends on whether the repository holds a non-empty acceleration
            // session. Only confirming the dialog calls loginOut.
            DialogUtils.showDefaultDialog(this, "提示", ObjectUtils.isNotEmpty(viewModel.model.getAccSession()) ? "退出登录将会中断正在加速的游戏，是否确认退出?" :"确定要退出当前账号?",
            () -> { viewModel.loginOut(); });
        });

        viewModel.uc.clearCache.observe(this, o -> {
            DialogUtils.showDefaultDialog(this, "提示", "是否要清理缓存?", new DialogUtils.OnDialogCallBack() {
                @Override
                public void onSucccess() {
                    // The size is refreshed after clearing so the row no longer shows the old
                    // total.
                    CleanDataUtils.clearAllCache(SettingActivity.this);
                    updateCacheSize();
                    ToastUtils.showShort("清理成功");
                }
            });
        });
    }

    /**
     * Sums every file under the cache directory and formats the total; for example 1,572,864 bytes
     * is shown as "1.50 MB".
     */
    public final void updateCacheSize() {
        viewModel.cacheSize.set(viewModel.formatBytes(viewModel.getCacheDirectorySize(getCacheDir())));
    }

}
