/*
 * Drives the six-box SMS code entry screen, which is opened with "area" and "phone" extras.
 * initParam must read those extras before initView checks them and hands the six EditTexts to the
 * view model's inputGroup, wiring focus movement between neighbouring boxes. initView then focuses
 * the first box and starts the 60-second resend countdown on smsBtn. initViewObservable reacts to
 * view-model events. A resend request asks for READ_PHONE_STATE, runs AppUtil.geestVerify and then
 * calls send_sms; a countdown event restarts the timer, and a finish event closes every activity
 * except HomeActivity.
 */
package com.app.vk.ui.login.verify;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityCodeVerifyBinding;
import com.app.vk.entity.vo.InputItemVo;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.CountDownTimerUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CodeVerifyActivity extends BaseActivity<ActivityCodeVerifyBinding, CodeVerifyViewModel>  {
    private CountDownTimerUtils countDownTimerUtils;

    private String phone;
    private String area;

    @Override
    public void initParam() {
        super.initParam();
        area = getIntent().getStringExtra("area");
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initView() {
        super.initView();
        // Without both extras there is nothing to verify, so the screen closes before any box is
        // wired.
        if (ObjectUtils.isEmpty(area) || ObjectUtils.isEmpty(phone)){
            finish();
            return;
        }
        // hint shows the two values separated by a space, while phone and areaText keep them apart
        // for the login call.
        viewModel.hint.set(area+" "+phone);
        viewModel.phone.set(phone);
        viewModel.areaText.set(area);
        // The list is cleared first so a repeated initView leaves no stale boxes; each index must
        // equal the box's position, because neighbours are looked up by index.
        viewModel.inputGroup.clear();
        viewModel.inputGroup.add(new InputItemVo(0,findViewById(R.id.et_code_1)));
        viewModel.inputGroup.add(new InputItemVo(1,findViewById(R.id.et_code_2)));
        viewModel.inputGroup.add(new InputItemVo(2,findViewById(R.id.et_code_3)));
        viewModel.inputGroup.add(new InputItemVo(3,findViewById(R.id.et_code_4)));
        viewModel.inputGroup.add(new InputItemVo(4,findViewById(R.id.et_code_5)));
        viewModel.inputGroup.add(new InputItemVo(5,findViewById(R.id.et_code_6)));
        for (InputItemVo current:viewModel.inputGroup) {
            // Neighbours clamp at the ends: box 0 is its own previous box and box 5 its own next,
            // so focus movement stops there.
            InputItemVo pre = current.getIndex() > 0 ? viewModel.inputGroup.get(current.getIndex() - 1) : current;
            InputItemVo next = current.getIndex() < viewModel.inputGroup.size() - 1 ? viewModel.inputGroup.get(current.getIndex() + 1) : current;
            current.getView().setOnLongClickListener(view -> true);//禁止长按
            current.getView().setText("");//清空输入框
            current.getView().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // One character in a box moves focus forward; in the last box focus stays
                    // where it is.
                    if (current.getView().getText().length() == 1){
                        next.getView().requestFocus();
                    }
                    // isPhoneValid follows whether the next box holds text; for box 5, which is
                    // its own next, it tracks whether the last box is filled.
                    if (next.getView().getText().length() == 0){
                        viewModel.isPhoneValid.set(false);
                    }else {
                        viewModel.isPhoneValid.set(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            current.getView().setOnKeyListener((view, i, keyEvent) -> {
                // Backspace on an empty box clears the previous box and moves focus there,
                // consuming the event; on a non-empty box the key falls through so the EditText
                // deletes its own character.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (current.getView().getText().length() == 0){
                        pre.getView().requestFocus();
                        pre.getView().setText("");
                        return true;
                    }
                    return false;
                }
                return false;
            });
        }
        viewModel.inputGroup.get(0).getView().requestFocus();
        viewModel.inputGroup.get(0).getView().postDelayed(() -> {
            KeyboardUtils.showSoftInput(viewModel.inputGroup.get(0).getView());//显示键盘
        },500);
        // Starts false whatever the callbacks above set while the boxes were being cleared.
        viewModel.isPhoneValid.set(false);
        countDown();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //申请读取手机状态权限后进行极验验证并发送短信
        viewModel.uc.requestReadPhoneStatusPermission.observe(this, ldVoid -> {
            new RxPermissions(CodeVerifyActivity.this).request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
                // Only a granted permission continues to verification, and send_sms receives the
                // verifier's response together with false.
                if (aBoolean) {
                    AppUtil.geestVerify(CodeVerifyActivity.this,response -> {
                        viewModel.send_sms(response,false);
                    });
                }else{
                    ToastUtils.showShort("权限被拒绝");
                }
            });
        });
        viewModel.uc.countDownLoading.observe(CodeVerifyActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                countDown();
            }
        });
        viewModel.uc.finish.observe(CodeVerifyActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // finishOtherActivities keeps HomeActivity and closes the rest, this screen
                // included.
                ActivityUtils.finishOtherActivities(HomeActivity.class);
            }
        });
    }

    private void countDown(){
        // Each call replaces the timer field with a new timer, so a countDownLoading event starts
        // over at 60 000 ms on smsBtn.
        countDownTimerUtils = new CountDownTimerUtils(binding.smsBtn,
                1000 * 60, 1);
        // onTick is invoked by hand with the full 60 000 ms before start(), so the first update
        // does not wait for the timer's first tick.
        countDownTimerUtils.onTick(1000 * 60);
        countDownTimerUtils.start();
    }

    @Override
    public CodeVerifyViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CodeVerifyViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_code_verify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
