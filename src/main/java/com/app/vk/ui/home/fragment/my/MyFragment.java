/*
 * Shows the account page for FragmentMyModel. On start it hides the title bar and loads the
 * profile, then listens for the model's charge events, and a charge tap ends with the purchase
 * page opening in WebActivity under request code PURCHASE_BACK. When that page returns, the
 * fragment sends three Messenger messages, one of which makes FragmentMyModel reload the profile.
 */
package com.app.vk.ui.home.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentMyBinding;
import com.app.vk.utils.AppUtil;
import com.app.vk.web.WebActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyFragment extends BaseFragment<FragmentMyBinding, FragmentMyModel> {
  /**
   * Request code checked in onActivityResult; the result code is not checked, so closing the
   * purchase page without buying also sends the refresh messages.
   */
  public static final int PURCHASE_BACK = 1;


  @Override
  public void initView() {
    super.initView();
    //隐藏TitleBar
    viewModel.setTitleContainerVisible(View.GONE);
    viewModel.VkGetUserInfo();
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    //充值点击
    viewModel.uc.onChargeClick.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        if (!AppUtil.isUserLogin(viewModel)) {
          return;
        }
        // After the login check, control returns to the model, which reloads the profile and
        // raises toChargeActivity.
        viewModel.onChangeClick();
      }
    });

    //意见反馈
    viewModel.uc.toFeedBackActivity.observe(this, aVoid -> {
      if (!AppUtil.isUserLogin(viewModel)) {
        return;
      }
    });

    //充值流程使用h5的页面进行
    viewModel.uc.toChargeActivity.observe(this, aVoid -> {
      if (!AppUtil.isUserLogin(viewModel)) {
        return;
      }
      // Reads the profile saved by the last successful load; users with this flag are told to
      // charge from the PC client, and the page does not open.
      if (viewModel.model.getUserInfo().isCanNoCharge()) {
        ToastUtils.warn("请前往PC客户端进行充值或续费");
        return;
      }
      Intent intent = new Intent(getContext(), WebActivity.class);
      intent.putExtra("url","https://www.speedapp.example/m/h5/purchase_v9/");
      // Starting the page for a result is what routes its closing back to onActivityResult.
      startActivityForResult(intent, PURCHASE_BACK);

    });
  }

  @Override
  public FragmentMyModel initViewModel() {
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return ViewModelProviders.of(this, factory).get(FragmentMyModel.class);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == PURCHASE_BACK) {
      Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
      Messenger.getDefault().sendNoMsg("message_game_list");
      Messenger.getDefault().sendNoMsg("MESSAGE_ANNONECE");
    }
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_my;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
