/*
 * Holds the login screen state and actions: phone and password fields, the area code, validity
 * flags fed by two text watchers, and commands for area choice, SMS code, password login and
 * switching between the two modes. Accounts are sent as the area code and phone joined by a dot.
 * An SMS request either signals a countdown or saves the phone and opens the code entry page.
 * Password login hashes the password, stores the returned token and uid, then loads and saves the
 * profile and fires the finish event that LoginActivity observes. The area code is updated through
 * a Messenger registration made in the constructor.
 */
package com.app.vk.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GeestResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.response.SendSmsResponse;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.login.area.AreaNumberChooseActivity;
import com.app.vk.ui.login.verify.CodeVerifyActivity;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.HashUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录页面的ViewModel;
 */
public class LoginViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> switchText = new ObservableField<>("使用密码登陆");
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isPassword = new ObservableField<>(false);
    public ObservableField<String> autoLoginPhone = new ObservableField<>("");
    public ObservableField<String> loginBtnText = new ObservableField<>("立即登录");
    /**
     * Holds a LOGINTYPE code; LoginActivity sets it from its intent before valideLoginView reads
     * it.
     */
    public ObservableInt type = new ObservableInt(LOGINTYPE.PHONE.code);
    public ObservableBoolean is_wechat_bind = new ObservableBoolean(false);
    public ObservableField<String> accountHint = new ObservableField<>("账号");
    public ObservableField<String> password = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<Integer> loginBtnTextColor = new ObservableField<>(R.color.white);
    public ObservableField<String> areaText = new ObservableField<>("+86");
    /**
     * Null until the first keystroke; the password watcher compares it with Boolean.TRUE, so null
     * there counts as invalid.
     */
    public ObservableField<Boolean> isPhoneValid = new ObservableField<>();
    public ObservableField<Boolean> isPasswordValid = new ObservableField<>();
    public BindingCommand onAreaChooseClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AreaNumberChooseActivity.class);
        }
    });
    /**
     * Does not send directly: it asks the activity to request phone-state permission, which then
     * runs verification and send_sms.
     */
    public BindingCommand verifyCodeClickCommand = new BindingCommand<>(() -> {
        uc.requestReadPhoneStatusPermission.call();
    });
    //登录按钮的点击事件
    public BindingCommand loginClickCommand = new BindingCommand<>(() -> passwordLogin());

    /**
     * Toggles the mode, makes the link text name the other mode, and clears any typed password so
     * it is not carried across.
     */
    public BindingCommand switchMethodCommand = new BindingCommand<>(() -> {
        isPassword.set(!isPassword.get());
        switchText.set(isPassword.get() ? "使用验证码登陆" : "使用密码登陆");
        password.set("");
    });

    public TextWatcher addAcountTextChange;

    public TextWatcher addPasswordTextChange;

    /**
     * Codes are the values exchanged through the int type field and the type intent extra.
     */
    static public enum LOGINTYPE {
        /**
         * 手机登录
         */
        PHONE(1),
        //本机号码一键登录
        AUTO_PHONE_LOGIN(6);

        public int code;

        LOGINTYPE(int code) {
            this.code = code;
        }
    }


    /**
     * One-shot UI events for the activity; only requestReadPhoneStatusPermission, countDownLoading
     * and finish are public.
     */
    public class UIChangeObservable {
        SingleLiveEvent<Integer> passwordEtTypeEvent = new SingleLiveEvent<>();
        SingleLiveEvent<String> clearPasswordEt = new SingleLiveEvent<>();
        public SingleLiveEvent requestReadPhoneStatusPermission = new SingleLiveEvent<>();
        SingleLiveEvent hideKeyBoad = new SingleLiveEvent<>();

        public SingleLiveEvent countDownLoading = new SingleLiveEvent<>();

        public SingleLiveEvent finish = new SingleLiveEvent<>();
    }


    public LoginViewModel(Application application, DataRepository repository) {
        super(application, repository);
        //注册一个通知
        Messenger.getDefault().register(this, "message_select_area", String.class, s -> {
            areaText.set(s);
        });

        addAcountTextChange = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change; an empty field is invalid whatever the area.
                if (ObjectUtils.isNotEmpty(s) && isPhoneValid(s)) {
                    isPhoneValid.set(true);
                } else {
                    isPhoneValid.set(false);
                }
            }

            private boolean isPhoneValid(CharSequence target) {
                // With area +86 the phone must be exactly 11 characters, otherwise at least 7: a
                // 7-character number passes for +852 but fails for +86. The area is read while
                // typing, so changing it later does not recheck the current text.
                if ("+86".equals(areaText.get())) {
                    return target.length() == 11;
                } else {
                    return target.length() >= 7;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        addPasswordTextChange = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Valid needs at least 6 characters and an already valid phone; it is only
                // recomputed when the password changes, so later phone edits leave it as it was.
                if (ObjectUtils.isNotEmpty(s) && isPasswordValid(s) && Boolean.TRUE.equals(isPhoneValid.get())) {
                    isPasswordValid.set(true);
                } else {
                    isPasswordValid.set(false);
                }
            }

            private boolean isPasswordValid(CharSequence s) {
                return s.length() >= 6;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public String getUserName() {
        return model.getUserName();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets texts for the current type; any other code leaves the fields untouched, and phone mode
     * also clears the password field and its text.
     */
    public void valideLoginView() {
        if (this.type.get() == LOGINTYPE.PHONE.code) {
            uc.clearPasswordEt.setValue("");
            loginBtnText.set("获取验证码");
            if (is_wechat_bind.get()) {
                accountHint.set("输入手机号以绑定微信");
            } else {
                accountHint.set("输入手机号");
            }

            password.set("");
            uc.passwordEtTypeEvent.setValue(2);
        } else if (this.type.get() == LOGINTYPE.AUTO_PHONE_LOGIN.code) {
            loginBtnText.set("本机号码一键登录");
        }
    }

    /**
     * Requests an SMS code using the verification response from the activity. With toNextActivity
     * false it only fires countDownLoading; with true it saves the phone as the user name and
     * opens CodeVerifyActivity with the area and phone.
     */
    public void send_sms(GeestResponse geestResponse, boolean toNextActivity) {
        isLoading.set(true);
        // For area +86 and phone 13800000000 the account sent is +86.13800000000.
        model.send_sms(areaText.get() + "." + phone.get(), geestResponse)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<SendSmsResponse>(this, false) {
                    @Override
                    public void onResult(SendSmsResponse area, Long timestamp, UserCertificationResponse res) {
                        ToastUtils.showShortWithIcon(ObjectUtils.isNotEmpty(res.getMessage()) ? res.getMessage() : "验证码发送成功");
                        if (!toNextActivity) {
                            uc.countDownLoading.call();
                        } else {
                            model.saveUserName(phone.get());
                            Bundle bundle = new Bundle();
                            bundle.putString("area", areaText.get());
                            bundle.putString("phone", phone.get());
                            startActivity(CodeVerifyActivity.class, bundle);
                            isLoading.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors clear the loading flag after the base handler runs.
                        isLoading.set(false);
                    }
                });
    }

    public void passwordLogin() {
        isLoading.set(true);
        // A fixed prefix is prepended before MD5, so only the digest of prefix plus password is
        // sent.
        final String pswMd5 = HashUtil.getMD5String("reyo" + password.get());
        model.loginPassword(areaText.get() + "." + phone.get(), pswMd5)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserInfoBean>(this) {
                    @Override
                    public void onResult(GetUserInfoBean resp, Long timestamp, UserCertificationResponse res) {
                        // Token and uid are saved before the profile request, which then runs
                        // through the repository.
                        model.saveToken(resp.getToken());
                        model.saveUid(resp.getUid());
                        // Passes itself as the owner view model for the profile request.
                        saveLoginUserInfo((BaseViewModel) LoginViewModel.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoading.set(false);
                    }
                });
    }

    @Override
    protected void rightTextOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取个人信息
     */
    public void saveLoginUserInfo(BaseViewModel codeVerifyViewModel) {
        // Loads the profile, saves it, broadcasts refresh messages for user info and the game
        // list, then fires finish; the passed view model goes to the observer in place of this
        // one.
        model.userInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<GetUserInfoBean>(codeVerifyViewModel) {
                    @Override
                    public void onResult(GetUserInfoBean userInfoBean, Long timestamp, UserCertificationResponse res) {
                        model.saveUserInfo(userInfoBean);
                        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
                        Messenger.getDefault().sendNoMsg("message_game_list");
                        // LoginActivity answers this by closing all activities except
                        // HomeActivity.
                        uc.finish.call();
                    }
                });
    }
}
