/*
 * Holds the state and click commands behind the register-or-login screen and exchanges a one-tap
 * login token for a user session. Each command records which button was pressed in activeBtn.
 * Unless the agreement flag isChecked is set, it fires the alert event instead of acting. The
 * activity observes the uc events and does the view work, and a message on
 * FINISH_REGISTER_FORLOGIN or a successful login closes the screen.
 */
package com.app.vk.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class RegisteForLoginViewModel extends ToolbarViewModel<DataRepository> {
    public boolean isChecked;
    public boolean isRich;
    /**
     * 0 means no button is highlighted; 1, 2 and 3 mark the phone-number, WeChat and phone
     * buttons. The activity resets it to 0 after a second.
     */
    public ObservableInt activeBtn = new ObservableInt(0);
    public UIChangeObservable uc = new UIChangeObservable();

    public RegisteForLoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //收到消息时关闭页面
        Messenger.getDefault().register(this, "FINISH_REGISTER_FORLOGIN", new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    //点击事件
    public BindingCommand onPhoneNumberClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            activeBtn.set(1);
            if (isChecked) {
                // When one-tap login is available, the activity runs the SDK flow and this screen
                // stays open; otherwise the screen is replaced by LoginActivity.
                if (isRich) {
                    uc.autoLogin.call();
                    return;
                }
                startActivity(LoginActivity.class);
                finish();
            } else {
                uc.alert.call();
            }
        }
    });
    public BindingCommand onPhoneClickCommand = new BindingCommand(() -> {
        activeBtn.set(3);
        if (isChecked) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            uc.alert.call();
        }
    });

    public BindingCommand wxClickCommand = new BindingCommand(() -> {
        activeBtn.set(2);
        if (isChecked) {
            uc.wxLogin.call();
        } else {
            uc.alert.call();
        }
    });

    public BindingCommand onAgreeOsClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag changes only here, so the event that follows lets the activity redraw the
            // checkbox to match.
            isChecked = !isChecked;
            uc.agreement.call();
        }
    });


    /**
     * 用户登录
     */
    public void userLogin(String loginAuth) {
        // Scheduler and error transformers are applied before subscribing, and doOnSubscribe(this)
        // hands the subscription to this ViewModel. A successful response reaches onResult, which
        // stores the token, then the uid, tells listeners to refresh user info and the game list,
        // and closes the screen.
        model.autoLogin(loginAuth)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserInfoBean>(this) {
                    @Override
                    public void onResult(GetUserInfoBean getUserInfoBean, Long timestamp, UserCertificationResponse userCertificationResponse) {
                        //存token
                        model.saveToken(getUserInfoBean.getToken());
                        //存userId
                        model.saveUid(getUserInfoBean.getUid());
                        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
                        Messenger.getDefault().sendNoMsg("message_game_list");

                        finish();
                    }
                });
    }

    /**
     * Each event is fired with call() and observed by the activity. The fields are
     * package-private, so the activity in the same package can reach them.
     */
    public class UIChangeObservable {
        //提示同意协议
        SingleLiveEvent alert = new SingleLiveEvent();
        SingleLiveEvent agreement = new SingleLiveEvent();
        SingleLiveEvent autoLogin = new SingleLiveEvent();
        SingleLiveEvent wxLogin = new SingleLiveEvent();
    }
}
