/*
 * Completes WeChat login after the entry activity receives a successful auth response. wxAuth
 * reads the one-time code, sends it through the repository's oauthWechat call on background
 * schedulers, and acts on the server's answer. If the account still needs binding, it saves the
 * returned oauthTicket and opens the login screen in bind mode. Otherwise it stores token and uid,
 * caches the user's profile and opens the home screen. Both branches broadcast
 * FINISH_REGISTER_FORLOGIN and finish, and a failed request also finishes.
 */
package com.renritix.verykuai.wxapi;

import android.app.Application;
import android.os.Bundle;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.WxEntryCallBack;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.LoginViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WxEntryViewModel extends LoginViewModel {

    public WxEntryViewModel(Application application, DataRepository model) {
        super(application, model);
    }




    public void wxAuth(BaseResp baseReq) {
        // The cast requires a response from a SendAuth request; any other BaseResp subtype throws
        // ClassCastException here.
        String code = ((SendAuth.Resp) baseReq).code;
        model.oauthWechat(code)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<WxEntryCallBack>(this) {
            @Override
            public void onResult(WxEntryCallBack wxEntryCallBack,  Long total, UserCertificationResponse response) {
                if (wxEntryCallBack.getRequireBind()) {
                    //目前未与微信绑定，去绑定流程
                    //保存oauthTicket
                    String oauthTicket = wxEntryCallBack.getOauthTicket();
                    model.saveOauthTicket(oauthTicket);
                    Bundle param = new Bundle();
                    // Passed in the intent extras so LoginActivity can tell it was opened for
                    // WeChat binding.
                    param.putBoolean("is_wechat_bind", true);
                    startActivity(LoginActivity.class, param);
                    ToastUtils.warn(response.getMessage());
                    // Broadcast on both branches before finishing, so listeners on this token
                    // close in either case.
                    Messenger.getDefault().sendNoMsg("FINISH_REGISTER_FORLOGIN");
                    finish();
                    // Returning keeps the bind path from saving token and uid or opening the home
                    // screen.
                    return;
                }
                //保存账号信息
                model.saveToken(wxEntryCallBack.getToken());
                model.saveUid(wxEntryCallBack.getUid());
                //缓存用户基本信息
                saveLoginUserInfo(WxEntryViewModel.this);
                Messenger.getDefault().sendNoMsg("FINISH_REGISTER_FORLOGIN");
                startActivity(HomeActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // After the base observer's error handling, finish ends the flow so the entry
                // screen does not stay open.
                super.onError(e);
                finish();
            }
        });
    }
}
