/*
 * Drives the account page by loading the signed-in user's profile and VIP state from
 * DataRepository into observable fields, and by routing taps to the profile, notices, settings,
 * web pages or charging. VkGetUserInfo is the loader; it runs when MyFragment starts it, when the
 * Messenger message message_refresh_userinfo arrives, and on each onChangeClick. Charging passes
 * through two events: the resume command checks login and real-name status and fires
 * onChargeClick, then the fragment calls onChangeClick, which reloads the profile and fires
 * toChargeActivity. Commands that need the profile do nothing until userInfoBean has been loaded.
 */
package com.app.vk.ui.home.fragment.my;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.ui.notice.NoticeActivity;
import com.app.vk.ui.relative.MySelfInfoActivity;
import com.app.vk.ui.setting.SettingActivity;
import com.app.vk.utils.AppUtil;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FragmentMyModel extends ToolbarViewModel<DataRepository> {
  public ObservableField<Boolean> isLogin = new ObservableField<>(false);
  public UIChangeObservable uc = new UIChangeObservable();

  public ObservableField<String> headUrl = new ObservableField<>("");
  public ObservableField<String> userName = new ObservableField<>("");
  public ObservableField<String> hint = new ObservableField<>("");
  public ObservableField<Boolean> isSVip = new ObservableField<>(false);
  public ObservableField<Boolean> college = new ObservableField<>(false);
  public ObservableField<Integer> unreadCount = new ObservableField<>(0);
  /**
   * True when the VIP plan has ended or there is no plan; it stays false until a load finishes or
   * a missing token sets it.
   */
  public ObservableField<Boolean> isServerEnd = new ObservableField<>(false);

  /**
   * The last profile returned by the server, set only in onResult; it is null before the first
   * successful load and keeps its value afterwards.
   */
  private GetUserInfoBean userInfoBean;

  public BindingCommand myUserInfoClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Three guards run in order (login, a stored token, a loaded profile), and a tap that fails
      // any of them opens nothing.
      if (!AppUtil.isUserLogin(FragmentMyModel.this)) {
        return;
      }
      if (ObjectUtils.isEmpty(model.getToken())) {
        return;
      }
      if (userInfoBean == null) {
        return;
      }
      Bundle bundle = new Bundle();
      startActivity(MySelfInfoActivity.class, bundle);
    }
  });

  //续费充值
  public BindingCommand resumeChargeOnClickCommand = new BindingCommand(() -> {
    //判断是否登录
    if (!AppUtil.isUserLogin(this)) {
      return;
    }
    // Returns silently until VkGetUserInfo has completed and userInfoBean is loaded.
    if (userInfoBean == null) {
      return;
    }
    // Users who still need real-name verification are sent to IdCardActivity instead of being sent
    // on to charging.
    if (userInfoBean.isNeedRealName()) {
      ToastUtils.warn("请先实名");
      startActivity(IdCardActivity.class);
      return;
    }
    // Charging continues in MyFragment, which observes this event and calls onChangeClick.
    uc.onChargeClick.call();
  });

  //通知
  public BindingCommand noticeClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      startActivity(NoticeActivity.class);
    }
  });

  public BindingCommand settingClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      startActivity(SettingActivity.class);
    }
  });

  public BindingCommand feedBackClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      Bundle bundle = new Bundle();
      bundle.putString("url", "https://docs.speedapp.example/");
      startActivity(WebActivity.class, bundle);
    }
  });

  public BindingCommand conntactUsClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      Bundle bundle = new Bundle();
      bundle.putString("url", "https://docs.speedapp.example/contact.html");
      startActivity(WebActivity.class, bundle);
    }
  });


  /**
   * The profile request is asynchronous, so toChargeActivity fires before the new profile arrives,
   * and the fields update whenever the response comes in.
   */
  public void onChangeClick() {
    VkGetUserInfo();
    uc.toChargeActivity.call();
  }


  public FragmentMyModel(Application application, DataRepository model) {
    super(application, model);
    // Registers this instance with Messenger so other screens can ask for a reload (MyFragment
    // sends this after the purchase page returns) and can push the unread notice count.
    Messenger.getDefault().register(this, "message_refresh_userinfo", () -> VkGetUserInfo());
    Messenger.getDefault().register(this, "message_unread_count", Integer.class, integer -> {
      unreadCount.set(integer);
    });
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  public void VkGetUserInfo() {
    // With no token, nothing is requested and the page shows as logged out, not VIP, and with an
    // ended plan.
    if (ObjectUtils.isEmpty(model.getToken())) {
      isLogin.set(false);
      isSVip.set(false);
      isServerEnd.set(true);
      return;
    }
    // The observer overrides only onResult, so the fields change only when a response reaches it.
    model.userInfo()
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(new ApiDisposableObserver<GetUserInfoBean>(FragmentMyModel.this) {
              @Override
              public void onResult(GetUserInfoBean response, Long serverTime, UserCertificationResponse res) {
                userInfoBean = response;
                isLogin.set(true);
                userName.set(response.getPrivateName());
                headUrl.set(response.getAvatar());
                // The VIP end time is in seconds, and zero or less means there is no plan, which
                // is treated as ended.
                if (response.getVipEndTime() > 0) {
                  // For example, an end time of 1700000000 s becomes 1700000000000 ms for Date and
                  // is shown as that day's date followed by the expiry word, in the device time
                  // zone.
                  hint.set(new SimpleDateFormat("yyyy-MM-dd 到期").format(new Date(response.getVipEndTime() * 1000L)));
                  // The plan has ended once the server time (ms) has reached the end time (s * 1000).
                  boolean ended = serverTime >= response.getVipEndTime() * 1000L;
                  // The flag is also written onto the response, so the copy saved by saveUserInfo
                  // carries it.
                  response.setServerEnd(ended);
                  isServerEnd.set(ended);
                } else {
                  response.setServerEnd(true);
                  isServerEnd.set(true);
                }
                // The user counts as super VIP only when the vip id is exactly 2; any other id
                // gives false.
                isSVip.set(response.getVipId() != 2 ? false : true);
                college.set(response.isCollege());
                // Saving the profile lets other code read it through getUserInfo, which MyFragment
                // does before opening the purchase page.
                model.saveUserInfo(response);
                model.saveOauthTicket("");
              }
            });
  }


  /**
   * Each SingleLiveEvent delivers a call once, so a tap is not replayed to observers when the
   * fragment's view is recreated.
   */
  public class UIChangeObservable {
    public SingleLiveEvent onChargeClick = new SingleLiveEvent<>();
    public SingleLiveEvent toChargeActivity = new SingleLiveEvent<>();
    public SingleLiveEvent toFeedBackActivity = new SingleLiveEvent<>();
  }

}
