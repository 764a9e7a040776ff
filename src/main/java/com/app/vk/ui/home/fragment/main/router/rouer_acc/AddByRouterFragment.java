/*
 * Shows the router acceleration screen by inflating fragment_acc_by_router and binding an
 * AddByRouterViewModel to the layout's viewModel variable, which handles the screen's actions.
 */
package com.app.vk.ui.home.fragment.main.router.rouer_acc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentAccByRouterBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddByRouterFragment extends BaseFragment<FragmentAccByRouterBinding, AddByRouterViewModel> {

  @Override
  public void initView() {
    super.initView();
  }

  @Override
  public AddByRouterViewModel initViewModel() {
    // Going through AppViewModelFactory lets the factory choose how the view model is built, and
    // ViewModelProviders scopes it to this fragment so it survives configuration changes.
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return ViewModelProviders.of(this, factory).get(AddByRouterViewModel.class);
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_acc_by_router;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
