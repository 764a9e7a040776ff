/*
 * Receives the WeChat SDK result of a payment: onCreate creates its own IWXAPI and hands the
 * launching intent to it with this activity as handler. Only responses of the pay command type are
 * handled. Code 0 broadcasts MESSAGE_REFRESH_WEB on the Messenger bus and shows success, while -1
 * and -2 show warnings. Every pay response then closes the activity, whatever its code. Requests
 * and responses of other types leave it open.
 */
package com.renritix.verykuai.wxapi;

import com.app.vk.BR;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityWxPayentryActivityBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renritix.verykuai.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXPayEntryActivity extends BaseActivity<ActivityWxPayentryActivityBinding, WxPayEntryViewModel> implements IWXAPIEventHandler {
    /**
     * Set in onCreate and used only to dispatch the launching intent to this handler.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public WxPayEntryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WxPayEntryViewModel.class);
    }

    /**
     * Requests are ignored, so the activity stays open after one.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    // Sent only on success, so listeners on this token refresh once per completed
                    // payment.
                    Messenger.getDefault().sendNoMsg("MESSAGE_REFRESH_WEB");
                    ToastUtils.showShort("支付成功");
                    break;
                case -1:
                    ToastUtils.warn("支付错误,errCode:" +  resp.errCode);
                    break;
                case -2:
                    ToastUtils.warn("用户取消支付");
                    break;
            }
            // Also reached for codes other than 0, -1 and -2, which show no message.
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_payentry_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
