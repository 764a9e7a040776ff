/*
 * Real-name screen that takes the front and back image paths from the launching intent, copies
 * them into `IdCardView` and styles the tip text and button. `initParam` reads the extras before
 * `initData` copies them into the view model.
 */
package com.app.vk.ui.idcard;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityIdcardBinding;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 实名认证界面
 */
public class IdCardActivity extends BaseActivity<ActivityIdcardBinding, IdCardView> {
    private String front;
    private String back;

    @Override
    public void initParam() {
        super.initParam();
        // Either extra may be null, for example when `IdCardApplyResultView` opens this screen
        // without a bundle.
        front = getIntent().getStringExtra("front");
        back = getIntent().getStringExtra("back");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.front = front;
        viewModel.back = back;
        //身份证正反面都已传入时，标记为未上传
        if (ObjectUtils.isNotEmpty(this.front) && ObjectUtils.isNotEmpty(this.back)){
            viewModel.isUploaded.set(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // `Html.fromHtml` turns the font tags into colored spans inside the tip text.
        binding.idcardTip.setText(Html.fromHtml("亲爱的玩家，<font color='#06E5D1'>未实名账号</font>和<font color='#06E5D1'>未成年人</font>用户无法购买会员服务，请确保您<font color='#06E5D1'>已满18周岁</font>并尽快登记实名信息。"));
        binding.idcardBtn.setClickable(false);
        binding.idcardBtn.setClickable(true);
        // The enabled-looking background and white text are applied whether or not any image paths
        // were passed in.
        binding.idcardBtnBg.setBackground(getDrawable(R.drawable.gradient_btn));
        binding.idcardBtnText.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public IdCardView initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(IdCardView.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
