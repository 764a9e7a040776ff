/*
 * Shows the register-or-login screen and sends the user down one of three sign-in paths: carrier
 * one-tap login through the JVerification SDK, the phone-number LoginActivity, or WeChat
 * authorization. Button presses go to RegisteForLoginViewModel, which checks the agreement flag
 * and fires one of its uc events. The observers registered in initViewObservable turn those events
 * into work here: toggling the checkbox image, showing a toast, or starting the SDK flow. One-tap
 * login needs isRich set by initView and setUIConfig run before loginAuth, and a successful token
 * goes back to viewModel.userLogin.
 */
package com.app.vk.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppApplication;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityRegisteForLoginBinding;
import com.app.vk.entity.vo.GameIconVo;
import com.app.vk.utils.Const;
import com.app.vk.utils.MyClickSpan;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.DialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class RegisteForLoginActivity extends BaseActivity<ActivityRegisteForLoginBinding, RegisteForLoginViewModel> {

    /**
     * Runs before the view is built. If the launching Intent carries a non-empty EXTRA_MESSAGE
     * string, it is shown in a warning dialog with no click handler; a missing or empty extra
     * shows nothing.
     */
    @Override
    public void initParam() {
        super.initParam();
        String msg = getIntent().getStringExtra("EXTRA_MESSAGE");
        if (ObjectUtils.isNotEmpty(msg))
            DialogUtils.showDefaultDialog(this, getString(R.string.warn), msg, null);
    }

    /**
     * 自定义授权弹窗UI配置
     */
    private void setUIConfig(Context context) {

        // 底部添加自定义view
        TextView textView = new TextView(context);
        // Hint text pinned 332 dp below the top of the auth page and centred horizontally. Its
        // place is fixed in dp, so moving the SDK offsets set below can make it overlap other
        // elements.
        textView.setText("首次使用手机号登录将自动为您注册");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(Color.parseColor("#838693"));
        RelativeLayout.LayoutParams relaparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relaparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relaparam.topMargin = SizeUtils.dp2px(332);
        textView.setLayoutParams(relaparam);

        // A column of a caption and a row of icons, anchored to the bottom of the auth page 60 dp
        // up, offering another way out of the one-tap page.
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        TextView textView2 = new TextView(context);
        LinearLayout.LayoutParams linearparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearparam.bottomMargin = SizeUtils.dp2px(16);
        textView2.setLayoutParams(linearparam);
        textView2.setText("其他方式登录");
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView2.setTextColor(Color.parseColor("#ffffffff"));
        ll.addView(textView2);

        LinearLayout linearlayout = new LinearLayout(context);
        linearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearlayout.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        imageView.setImageResource(R.drawable.icon_mobile_circle);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入手机号登录页面
                startActivity(LoginActivity.class);
                // Dismisses the SDK auth page as well as finishing this activity, so the auth page
                // does not stay open once LoginActivity is shown.
                JVerificationInterface.dismissLoginAuthActivity();
                finish();
            }
        });

        ImageView imageView2 = new ImageView(context);
        LinearLayout.LayoutParams linearparam2 = new LinearLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40));
        linearparam2.rightMargin = SizeUtils.dp2px(16);
        imageView2.setLayoutParams(linearparam2);
        imageView2.setImageResource(R.drawable.icon_weixin_login);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信登录
                viewModel.uc.wxLogin.call();
            }
        });

        linearlayout.addView(imageView);
        ll.addView(linearlayout);
        RelativeLayout.LayoutParams relaparamLL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relaparamLL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relaparamLL.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relaparamLL.bottomMargin = SizeUtils.dp2px(60);
        ll.setLayoutParams(relaparamLL);

        // 添加协议内容
        // 协议地址
        List<PrivacyBean> privacyList = new ArrayList<>();
        // The leading newline in the first link name starts the agreement links on their own line.
        PrivacyBean tos = new PrivacyBean("\n用户协议", ",", "和");
        tos.setUrl("https://docs.example/term.html");
        PrivacyBean priv = new PrivacyBean("隐私政策", ",", "和");
        priv.setUrl("https://docs.example/priv.html");
        privacyList.add(tos);
        privacyList.add(priv);

        // 添加UI配置
        JVerifyUIConfig param = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("vk_bg")              //设置授权页面背景图片
                .setNavHidden(true)                     //是否影藏导航栏（true:隐藏，false:显示）
                // 登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(48)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnOffsetY(420)
                // 复选框
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                // slogan
                .setSloganTextColor(Color.WHITE)
                // logo
                .setLogoOffsetY(60)
                .setLogoImgPath("icon_autologin_image")
                .setLogoWidth(142)
                .setLogoHeight(196)
                // 号码栏
                .setNumFieldOffsetY(348)
                .setNumberColor(Color.WHITE)
                .setNumberSize(30)
                // slogan
                .setSloganHidden(true)
                // 协议
                .setPrivacyState(false)
                // 添加自定义的view到授权页面
                .addCustomView(textView, false, null)
                .addCustomView(ll, false, null)
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyState(false)                 //设置隐私条款复选框默认状态（没有被勾选）
                .setPrivacyTextCenterGravity(true)      //设置隐私条款文字居中
                .setAppPrivacyColor(Color.parseColor("#838693"), Color.parseColor("#06E5D1"))
                //设置授权页面隐私条款的协议名称和协议链接
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setPrivacyWithBookTitleMark(true)      //隐私条款名称是否添加书名号
                .setPrivacyTextSize(12)
                .setIsPrivacyViewDarkMode(true)
                .setPrivacyCheckboxSize(16)
                .setPrivacyCheckboxMargin(0, 0, 0, 0)
                .setPrivacyOffsetY(230)
                .build();
        // Hands the finished config to the SDK. The custom views above are new objects on every
        // call, so an earlier page's views are never reused.
        JVerificationInterface.setCustomUIWithConfig(param);
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // Rebuilds and installs the auth page look on every attempt, before loginAuth opens the
        // page, so the page always uses this config.
        setUIConfig(this);
        LoginSettings loginSettings = new LoginSettings();
        loginSettings.setAutoFinish(true);
        loginSettings.setTimeout(15 * 1000);
        loginSettings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String message) {
                LogUtils.i(code + message);
            }
        });
        // Opens the SDK auth page. The callback reports the outcome as a result code and, on
        // success, the login token in content, which userLogin sends through the repository.
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject operatorReturn) {
                // 6002 leaves this screen open with nothing done; success code 6000 with a
                // non-empty token goes to the server, and anything else closes the screen.
                if (code == 6002) {

                } else if (code == 6000 && ObjectUtils.isNotEmpty(content)) {
                    // For example, code 6000 with an empty content string falls through to the
                    // else branch and closes the screen instead of logging in.
                    viewModel.userLogin(content);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_registe_for_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisteForLoginViewModel initViewModel() {
        // Gets the ViewModel through AppViewModelFactory so it is built with its DataRepository.
        // The provider keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(RegisteForLoginViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // One-tap mode turns on only when the caller asks for it with EXTRA_RICH and the SDK
        // reports the device can use it. isRich then makes the phone-number button start autoLogin
        // instead of opening LoginActivity.
        if (getIntent().getBooleanExtra("EXTRA_RICH", false) && JVerificationInterface.checkVerifyEnable(this)) {
            binding.loginButton.setText("本机号码一键登录");
            viewModel.isRich = true;
        }
        //游戏图
        ArrayList<GameIconVo> games = new ArrayList<>();
        GameIconVo gameIconVo1 = new GameIconVo(binding.gameIcon1, R.mipmap.game_icon_1);
        games.add(gameIconVo1);
        GameIconVo gameIconVo2 = new GameIconVo(binding.gameIcon2, R.mipmap.game_icon_2);
        games.add(gameIconVo2);
        GameIconVo gameIconVo3 = new GameIconVo(binding.gameIcon3, R.mipmap.game_icon_3);
        games.add(gameIconVo3);
        GameIconVo gameIconVo4 = new GameIconVo(binding.gameIcon4, R.mipmap.game_icon_4);
        games.add(gameIconVo4);
        GameIconVo gameIconVo5 = new GameIconVo(binding.gameIcon5, R.mipmap.game_icon_5);
        games.add(gameIconVo5);
        GameIconVo gameIconVo6 = new GameIconVo(binding.gameIcon6, R.mipmap.game_icon_6);
        games.add(gameIconVo6);
        GameIconVo gameIconVo7 = new GameIconVo(binding.gameIcon7, R.mipmap.game_icon_7);
        games.add(gameIconVo7);
        GameIconVo gameIconVo8 = new GameIconVo(binding.gameIcon8, R.mipmap.game_icon_8);
        games.add(gameIconVo8);
        GameIconVo gameIconVo9 = new GameIconVo(binding.gameIcon9, R.mipmap.game_icon_9);
        games.add(gameIconVo9);
        // Running start offset for the icon animations. Each icon adds a random 200–400 ms,
        // truncated to whole milliseconds by the compound assignment, so the first icon starts
        // 200–400 ms into its cycle and the ninth 1800–3600 ms in, keeping the icons out of step.
        long autoAnimPlayTime = 0;
        for (GameIconVo game : games) {
            // dontAnimate turns off Glide's fade-in, so the rounded icon appears at once while its
            // translation animation is already running.
            Glide.with(this)
                    .load(game.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(Const.RoundCornerRadius)))
                    .dontAnimate()
                    .into(game.getView());
            autoAnimPlayTime += (200 + 200 * Math.random());
            gameIconAnimate(autoAnimPlayTime, game.getView());
        }

        //服务条约
        SpannableString agreeText = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        // The span offsets are UTF-16 indexes into the text above. 7 to 13 covers the first
        // bracketed title (characters 7–12, stopping before the joining character at 13), and 14
        // to 20 covers the second title through its closing mark at 19. Any change to the wording
        // means recounting these.
        agreeText.setSpan(new MyClickSpan(this, getResources().getColor(R.color.textcolor_highlight), false) {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://docs.example/term.html");
                viewModel.startActivity(WebActivity.class, bundle);
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeText.setSpan(new MyClickSpan(this, getResources().getColor(R.color.textcolor_highlight), false) {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://docs.example/priv.html");
                viewModel.startActivity(WebActivity.class, bundle);
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass taps to the click spans. Without it the titles
        // are coloured but do nothing when tapped.
        binding.agreeTOSText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeTOSText.setText(agreeText);
    }

    /**
     * Slides the icon 0 to 40 pixels along X and back, without end. Each icon gets its own random
     * duration of 5000–8000 ms, and setCurrentPlayTime before start seeks into the cycle, so the
     * icon begins mid-motion instead of in step with the others.
     */
    public final void gameIconAnimate(long playTime, ImageView gameIcon) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(gameIcon, "translationX", new float[]{0, 40});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(5000 + (long) (3000 * Math.random()));
        animator.setCurrentPlayTime(playTime);
        animator.start();
    }

    /**
     * Called through uc.agreement after the ViewModel flips isChecked, so the checkbox image
     * follows the flag. The toggle view is looked up by id on each call.
     */
    public final void updateAgreement() {
        ImageView toggle = findViewById(R.id.agreeTOSToggle);
        if (viewModel.isChecked) {
            toggle.setImageDrawable(getDrawable(R.drawable.vk_icon_ticked));
        } else {
            toggle.setImageDrawable(getDrawable(R.drawable.vk_icon_unticked));
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when any login button is pressed before the agreement is ticked.
        viewModel.uc.alert.observe(this, o -> {
            ToastUtils.showShort("请阅读并同意《用户许可协议》");
        });

        viewModel.uc.agreement.observe(this, o -> {
            updateAgreement();
        });

        // Reached only from the phone-number button, when the user has agreed and isRich is set.
        viewModel.uc.autoLogin.observe(this, o -> {
            autoLogin();
        });

        // Registers the app with the WeChat API before checking for the client, then sends an
        // authorization request with the user-info scope and a fixed state value. If the client is
        // not installed, only a warning toast appears.
        viewModel.uc.wxLogin.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppApplication app = (AppApplication) getApplication();
                IWXAPI wxApi = app.wxApi;
                wxApi.registerApp("YOUR_WX_APP_ID");
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.warn("未安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "vk_wx_login";
                    wxApi.sendReq(req);
                }
            }
        });
        // Press highlight. The ViewModel sets activeBtn to 1, 2 or 3 on a tap, and this callback
        // resets it to 0 one second later. The non-zero check stops that reset, which fires this
        // callback again, from scheduling yet another reset.
        viewModel.activeBtn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {

                if (viewModel.activeBtn.get() != 0) {
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        viewModel.activeBtn.set(0);
                    }, 1000);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
