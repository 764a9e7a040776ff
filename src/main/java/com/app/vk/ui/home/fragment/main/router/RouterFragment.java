/*
 * Hosts two pages in a ViewPager with tabs labeled "APP加速" and "路由器加速", restyling a tab's text
 * when it is selected or unselected. Above them it shows an announcement strip fed by
 * RouterViewModel. initData starts the request, and the results arrive through uc.annouces. With
 * more than one title, a UI-thread runnable rotates them every three seconds. Tapping the strip
 * opens the href of the title on screen in a WebActivity. The counter switchMessageCount and the
 * field rotationRunnable are shared by the rotation loop and the click handler.
 */
package com.app.vk.ui.home.fragment.main.router;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentRouterBinding;
import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterFragment;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * <p>文件描述：路由器界面<p>
 */
public class RouterFragment extends BaseFragment<FragmentRouterBinding, RouterViewModel> {
    private ViewPagerAdapater viewPagerAdapater;
    /**
     * Kept as a field, so the page fragments outlive the fragment's view.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        viewModel.consoleAnnouce();
    }

    @Override
    public void initView() {
        super.initView();
        initFragment();
        initViewPagerAdapter();
    }

    private void initFragment() {
        // Filled only while empty, so a recreated view reuses the same two page instances, while
        // the adapter is rebuilt each time on the child fragment manager.
        if (mFragments.isEmpty()) {
            mFragments.add(new GameDetailContainerFragment());
            mFragments.add(new AddByRouterFragment());
        }
        viewPagerAdapater = new ViewPagerAdapater(getChildFragmentManager());
        binding.routerViewPager.setAdapter(viewPagerAdapater);
        // A limit of 2 keeps both pages alive while the other one is on screen.
        binding.routerViewPager.setOffscreenPageLimit(2);
    }

    private void initViewPagerAdapter() {
        viewPagerAdapater.notifyDataSetChanged();
        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist only after
        // this call.
        binding.tabs.setupWithViewPager(binding.routerViewPager);
        binding.tabs.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        TabLayout.Tab tabGameDetail = binding.tabs.getTabAt(0);
        TabLayout.Tab tabMyAcc = binding.tabs.getTabAt(1);
        Objects.requireNonNull(tabGameDetail);
        Objects.requireNonNull(tabGameDetail).setCustomView(R.layout.item_gamedetail_top_item);
        Objects.requireNonNull(tabMyAcc).setCustomView(R.layout.item_gamedetail_top_item);
        // Both tabs use the same custom layout and its tv_top_item text. The first starts
        // highlighted and the second grey, both at 16sp; the listener below sets 18sp on select
        // and unselect alike.
        TextView gamedetailTab = binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        gamedetailTab.setText("APP加速");
        gamedetailTab.setTextColor(getResources().getColor(R.color.textcolor_highlight));
        gamedetailTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView myAccTab = binding.tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
        myAccTab.setText("路由器加速");
        myAccTab.setTextColor(Color.parseColor("#6C6E70"));
        myAccTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tabView = customView.findViewById(R.id.tv_top_item);
                if (tabView == null) {
                    return;
                }
                tabView.setSelected(true);
                tabView.setTextColor(getResources().getColor(R.color.textcolor_highlight));
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tabView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tabView = customView.findViewById(R.id.tv_top_item);
                if (tabView == null) {
                    return;
                }
                tabView.setSelected(false);
                tabView.setTextColor(Color.parseColor("#6C6E70"));
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tabView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The owner is this fragment, and SingleLiveEvent hands each announcement list to the
        // observer.
        viewModel.uc.annouces.observe(this, new Observer<List<AnnounceModel>>() {
            @Override
            public void onChanged(List<AnnounceModel> announceModels) {
                // Clearing the field makes any running rotation loop exit on its next tick,
                // because its identity check no longer matches.
                rotationRunnable = null;
                if (ObjectUtils.isEmpty(announceModels)) {
                    // 8 is View.GONE, so an empty or null list hides the strip and starts no
                    // rotation.
                    viewModel.noticeTextVisible.set(8);
                    return;
                }
                viewModel.noticeTextVisible.set(0);
                List<String> models = new ArrayList<>();
                for (AnnounceModel announceModel : announceModels) {
                    models.add(announceModel.getTitle());
                }
                // The listener keeps this batch's list, so a tap always resolves against the
                // announcements currently rotating.
                binding.autoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index of the announcement currently shown; the counter is already advanced past it
                        int shownIndex = switchMessageCount == 0 ? 0 : (switchMessageCount - 1) % announceModels.size();
                        // Example: with 3 announcements and a counter of 4, the last title set
                        // used counter 3, so shownIndex is (4 - 1) % 3 = 0.
                        AnnounceModel announceModel = announceModels.get(shownIndex);
                        if (ObjectUtils.isEmpty(announceModel)) {
                            return;
                        }
                        if (!ObjectUtils.isEmpty(announceModel.getHref())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", announceModel.getHref());
                            startActivity(WebActivity.class, bundle);
                        }
                    }
                });
                // A single title is shown without rotation; rotationRunnable is already null from
                // above.
                if (models.size() == 1) {
                    binding.autoTv.setText(models.get(0));
                    return;
                }
                // switchMessageCount is not reset for a new batch, so the first tick shows the
                // title at the carried-over count modulo the new size.
                binding.autoTv.setText(models.get(0));
                // Rotates titles every 3 seconds, starting at once, until the fragment is
                // destroyed or newer announcements arrive. With 3 titles the counter values
                // 0,1,2,3 show indexes 0,1,2,0.
                rotationRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Stops once isDestroy is true or a newer batch has replaced this
                        // runnable.
                        if (isDestroy || rotationRunnable != this) {
                            return;
                        }
                        try {
                            // An exception here is caught, so the loop still reschedules itself.
                            binding.autoTv.setText(models.get(switchMessageCount % models.size()));
                            switchMessageCount++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ThreadUtils.runOnUiThreadDelayed(this, 3000);
                    }
                };
                ThreadUtils.runOnUiThreadDelayed(rotationRunnable, 0);
            }
        });
    }

    @Override
    public RouterViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the app's shared factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RouterViewModel.class);
    }

    /**
     * Serves the pages straight from mFragments, so page count and order follow that list.
     */
    public class ViewPagerAdapater extends FragmentPagerAdapter {
        public ViewPagerAdapater(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Counts rotation ticks since the fragment was created; the click handler derives the shown
     * index from it.
     */
    int switchMessageCount = 0;

    /**
     * The rotation loop currently allowed to run; older loops stop when they see it has changed.
     */
    private Runnable rotationRunnable;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_router;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
