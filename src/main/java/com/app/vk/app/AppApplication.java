/*
 * Sets up process-wide state when the app process starts: logging switches, the utility and
 * storage libraries, layout scaling, a custom default font and the WeChat SDK handle kept in
 * wxApi. onCreate runs the steps in order, and two private helpers hold the crash-screen setup and
 * the WeChat setup. Anything that reads Hawk, MMKV or wxApi relies on onCreate having run first.
 */
package com.app.vk.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.app.vk.R;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.utils.FontUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhy.autolayout.config.AutoLayoutConifg;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class AppApplication extends BaseApplication {
    public static boolean IS_DEBUG = false;
    /**
     * Created in initWx during onCreate and null before then; other components reach the SDK
     * through this field on the application instance.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();

        KLog.init(false);
        Utils.init(this);

        LogUtils.getConfig()
                .setLogSwitch(false)
                .setGlobalTag("woody");

        initCrash();
        Hawk.init(this).build();
        //初始化Multidex
        MultiDex.install(this);
        getSharedPreferences("link_tmp_data", Context.MODE_PRIVATE);

        AutoLayoutConifg.getInstance().useDeviceSize();
        MMKV.initialize(this);

        //设置自定义字体
        new Thread() {
            @Override
            public void run() {
                super.run();
                // This runs on its own thread so reading the font asset does not hold up onCreate,
                // which means the replacement can finish after onCreate has returned.
                FontUtils.getInstance().replaceSystemDefaultFontFromAsset(AppApplication.this, "fonts/Alibaba-PuHuiTi-Regular.otf");
            }
        }.start();

        initWx();
    }

    private void initWx() {
        // The same app id goes to createWXAPI and to registerApp, so the handle and the
        // registration refer to one app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initCrash() {
        // With enabled(false), the builder's crash-screen options, including the login and restart
        // activities, are recorded but global exception capture stays off.
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(false) //是否启动全局异常捕获
                .showErrorDetails(false) //是否显示错误详细信息
                .showRestartButton(false) //是否显示重启按钮
                .trackActivities(false) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.ic_launcher_splash) //错误图标
                .loginActivity(LoginActivity.class)
                .restartActivity(HomeActivity.class)
                .apply();
    }

}
