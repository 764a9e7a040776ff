/*
 * Shows a two-page home screen whose tabs switch between two AllGameFragment pages, one built with
 * "all" and one with "hot", and starts the first load of the game list. initView builds the page
 * list, attaches the pager adapter and then styles the tabs. initData later sets up the
 * verification SDK and starts the network load through the view model, held back by an agreement
 * dialog on first login. The inner adapter reads the fragment's items list directly, so the list
 * must be filled before the adapter is attached. Tab text colors are set once for the initial
 * state and then swapped by a selection listener.
 */
package com.app.vk.ui.home.fragment.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppApplication;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentHomeBinding;
import com.app.vk.ui.home.fragment.main.allgame.AllGameFragment;
import com.app.vk.utils.AppUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentModel> {

    /**
     * Created in initView before initViewPagerAdapter runs, which calls notifyDataSetChanged on
     * it.
     */
    private ViewPagerAdapater viewPagerAdapater;
    /**
     * Shared with the inner adapter, which serves these exact instances as pages; its size is the
     * page count, and the tab setup assumes it holds two entries.
     */
    public List<Fragment> items = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();

        // Filled before the adapter is attached, so getCount reports two pages when the ViewPager
        // first asks.
        items.add(new AllGameFragment("all", false));
        items.add(new AllGameFragment("hot", false));

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPagerAdapater = new ViewPagerAdapater(getChildFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapater);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // recreate either one.
        binding.viewPager.setOffscreenPageLimit(2);
        // Must follow setAdapter: setupWithViewPager builds one tab per adapter page, and tabs 0
        // and 1 are fetched right after.
        initViewPagerAdapter();
    }

    @Override
    public void initData() {
        super.initData();

        //第一次登陆显示协议,同意后才开始进行网络数据加载
         if (viewModel.model.isFirstLogin()) {
            AppUtil.showAgreementDialog(Objects.requireNonNull(getActivity()), () -> {
                init();
                viewModel.game_list(true);
                viewModel.model.setFirstLogin(false);
            });
        } else {
            init();
            viewModel.game_list(true);
        }
    }

    /**
     * Sets up the JVerification SDK with the application context and its debug output off; called
     * from both initData branches before the game list load.
     */
    private void init () {
        //初始化极光认证接口
        JVerificationInterface.init(AppApplication.getInstance());
        JVerificationInterface.setDebugMode(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public HomeFragmentModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModelFactory.getInstance(application)创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same HomeFragmentModel instance survives its
        // configuration changes; built through the app factory because the model's constructor
        // takes an Application and a DataRepository.
        return ViewModelProviders.of(this, factory).get(HomeFragmentModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    /******************************** viewpager相关 ********************************/
    public class ViewPagerAdapater extends FragmentPagerAdapter {

        /**
         * As a non-static inner class it reads the enclosing fragment's items at call time, so
         * getCount and getItem follow any change to that list.
         */
        public ViewPagerAdapater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one; FragmentPagerAdapter calls this
            // only when that page's fragment is not already held by the fragment manager.
            return items.get(position);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Index 0 gets the first title and every other index the second; the custom tab views
            // set later show their own text, set to the same two strings.
            if (i == 0) {
                return "全部游戏";
            } else {
                return "热门手游";
            }
        }
    }

    private void initViewPagerAdapter() {
        viewPagerAdapater.notifyDataSetChanged();
        binding.tabs.setupWithViewPager(binding.viewPager);
        // requireNonNull fails fast here if the adapter produced fewer than two tabs.
        TabLayout.Tab tab0 = Objects.requireNonNull(binding.tabs.getTabAt(0));
        tab0.setCustomView(R.layout.item_main_top_item);
        TabLayout.Tab tab1 = Objects.requireNonNull(binding.tabs.getTabAt(1));
        tab1.setCustomView(R.layout.item_main_top_item);

        TextView tvTopAll = binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        tvTopAll.setText("全部游戏");
        // Tab 0 starts highlighted and tab 1 dimmed to match the pager's initial page 0, since the
        // listener below only reacts to later selection changes.
        tvTopAll.setTextColor(getResources().getColor(R.color.textcolor_highlight));

        TextView tvTopLol = binding.tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
        tvTopLol.setText("热门手游");
        tvTopLol.setTextColor(getResources().getColor(R.color.textColorHint));

        // A transparent ripple color hides the touch ripple, so only the text color marks the
        // selected tab.
        binding.tabs.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        //设置tab事件
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Tabs without a custom view, or whose layout lacks the text view, are skipped
                // without error.
                if (customView == null) {
                    return;
                }

                View tabText =  customView.findViewById(R.id.tv_top_item);
                if (tabText == null) {
                    return;
                }
                // setSelected lets state-based drawables in the item layout react alongside the
                // explicit highlight color; the cast assumes tv_top_item is a TextView.
                tabText.setSelected(true);
                ((TextView) tabText).setTextColor(getResources().getColor(R.color.textcolor_highlight));
                tabText.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                View tabText =  customView.findViewById(R.id.tv_top_item);
                if (tabText == null) {
                    return;
                }
                // Mirror of onTabSelected: clears the selected state and restores the dimmed
                // color.
                tabText.setSelected(false);
                ((TextView) tabText).setTextColor(getResources().getColor(R.color.textColorHint));
                tabText.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /******************************** viewpager相关 end ********************************/

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
