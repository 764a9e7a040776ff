/*
 * Shows the outcome of a real-name registration, chosen by the integer extra "IS_ADULT": 1
 * success, -1 under review, -2 failure. Each case fills the view model's image, title, button and
 * sub-text fields. The failure case also loads the rejection reason from the server. Any other
 * value only shows a warning toast.
 */
package com.app.vk.ui.idcard;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityIdCardApplyResultBinding;
import com.blankj.utilcode.util.AppUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 实名认证申请结果界面
 */
public class IdCardApplyResultActivity extends BaseActivity<ActivityIdCardApplyResultBinding, IdCardApplyResultView> {
    private int isAdult;

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to 0 when the extra is missing, which lands in the unsupported-value branch.
        isAdult = getIntent().getIntExtra("IS_ADULT", 0);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("实名登记");
        //1:认证成功，-1：审核中，-2：实名登记失败
        viewModel.applyStatus.set(isAdult);
        if (isAdult == 1 || isAdult == -1){
            // Success and review share one image, addressed as an `android.resource` Uri built
            // from the package name and a fixed numeric resource id.
            viewModel.hintImage.set("android.resource://"+AppUtils.getAppPackageName()+"/2131558432");
            if (isAdult == 1){
                viewModel.hintText.set("认证成功");
                viewModel.btnText.set("开始加速");
                viewModel.hintSubText.set("亲爱的用户，您已通过防沉迷实名登记");
            }else {
                viewModel.hintText.set("实名登记审核中");
                viewModel.btnText.set("好的");
                viewModel.hintSubText.set("亲爱的用户，您已提交防沉迷实名登记\n信息目前您的身份信息正在审核中，\n我们将在您提交信息五个工作日内完成验证，\n请耐心等待。");
            }
        }else if (isAdult == -2){//则审核失败
            // Only the failure case recolors the sub text, and it does so directly on the binding.
            binding.subTextHint.setTextColor(Color.parseColor("#FF7759"));

            viewModel.hintText.set("实名登记失败");
            viewModel.hintImage.set("android.resource://"+AppUtils.getAppPackageName()+"/2131558431");
            viewModel.btnText.set("重新登记");
            // The sub text stays empty until `rejectReason` fills it from the server response.
            viewModel.rejectReason();
        }else{
            ToastUtils.warn("isAdult is not support value:"+isAdult);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_id_card_apply_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IdCardApplyResultView initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(IdCardApplyResultView.class);
    }
}
