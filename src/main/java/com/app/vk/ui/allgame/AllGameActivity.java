/*
 * Shows the full game list by hosting one AllGameFragment in a toolbar screen. initParam reads the
 * chooseGameByRouter intent flag, and initView then sets the title and commits the fragment with
 * that flag, so the flag has to be read before initView builds the fragment.
 */
package com.app.vk.ui.allgame;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityHomeBinding;
import com.app.vk.ui.home.fragment.main.allgame.AllGameFragment;
import com.app.vk.utils.AppUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 全部游戏
 */
public class AllGameActivity extends BaseActivity<ActivityHomeBinding, AllGameViewModel> {

    /**
     * Is false when the launching intent has no "chooseGameByRouter" extra; it is only passed on
     * to the fragment.
     */
    public boolean chooseGameByRouter;

    @Override
    public void initParam() {
        super.initParam();
        chooseGameByRouter = getIntent().getBooleanExtra("chooseGameByRouter",false);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("全部游戏");

        //添加全部游戏的Fragment
        AppUtil.commitFragment(this, R.id.container, new AllGameFragment("all",chooseGameByRouter));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_game;
    }

    @Override
    public AllGameViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the DataRepository argument; ViewModelProviders keeps one instance
        // per activity.
        return ViewModelProviders.of(this, factory).get(AllGameViewModel.class);
    }
}
