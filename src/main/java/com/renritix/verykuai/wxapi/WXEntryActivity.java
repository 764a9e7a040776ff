/*
 * Receives the WeChat SDK callback for login: onCreate hands the launching intent to the
 * application's shared wxApi with this activity as handler, and the SDK then calls onReq or
 * onResp. Denied or cancelled authorization shows a warning and closes the screen, while a
 * successful response goes to the view model, which exchanges the code for a session. Other error
 * codes match no case and leave the activity open. The MVVM base class builds the screen from the
 * layout, binding variable and view model returned by the init methods.
 */
package com.renritix.verykuai.wxapi;

import com.app.vk.BR;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.app.AppApplication;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityWebBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renritix.verykuai.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends BaseActivity<ActivityWebBinding, WxEntryViewModel> implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).wxApi.handleIntent(getIntent(), this);
    }



    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed; the activity just closes.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:   //拒绝授权
                ToastUtils.warn("拒绝授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                ToastUtils.warn("您取消了微信登录");
                finish();
                break;
            // The activity is not finished here; wxAuth calls finish once its server request
            // succeeds or fails.
            case BaseResp.ErrCode.ERR_OK://正确返回
                // 请求code成功，进行第二步，使用code请求Token和openId
                viewModel.wxAuth(baseResp);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_entry_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WxEntryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(WxEntryViewModel.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
