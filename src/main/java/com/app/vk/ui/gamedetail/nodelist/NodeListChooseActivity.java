/*
 * Shows a tabbed node picker: one NodeListFragment per entry of Const.tagString, each given its
 * tag and the isRouter flag as arguments, paged by a ViewPager and labelled by a TabLayout with
 * custom icon views. The node data sits in the view model's gameNodeTage list, which fragments
 * read through getNodeData. When the page changes or a search event arrives, the current page's
 * fragment is refreshed with its tag and the search text. Leaving the screen sends a cancel status
 * through Messenger on a token chosen by isRouter.
 */
package com.app.vk.ui.gamedetail.nodelist;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityNodeListChooseBinding;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.eums.AccStatus;
import com.app.vk.utils.Const;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

public class NodeListChooseActivity extends BaseActivity<ActivityNodeListChooseBinding, NodeListChooseViewModel> {

    /**
     * Index of the selected page, kept so search events refresh the page on screen; 0 until
     * onPageSelected first runs.
     */
    private int position = 0;
    /**
     * Last search text, reused when switching pages so the new page gets the same filter; empty
     * means no filter.
     */
    private String searchContent = "";
    /**
     * Filled once in initFragment in Const.tagString order, so index i is the same page in
     * fragments, tagString and the pager.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapater viewPagerAdapater;
    /**
     * Read from the intent in initParam; decides which Messenger token status messages use and is
     * handed to every fragment.
     */
    private boolean isRouter;

    @Override
    public void initView() {
        super.initView();
        binding.searchTextView.setHint("请输入您要搜索的节点");
        viewModel.setTitleText("节点选择");
        // initFragment copies isRouter into each fragment's arguments, so initParam must already
        // have run.
        initFragment();

    }

    @Override
    public void initParam() {
        super.initParam();
        isRouter = getIntent().getBooleanExtra("isRouter", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fires the back event, whose observer sends the cancel status.
        viewModel.uc.back.call();
    }

    private void initFragment() {
        // One fragment per tag; its tag decides which nodes the page lists.
        for (int i = 0; i < Const.tagString.length; i++) {
            NodeListFragment nodeListFragment = new NodeListFragment();
            Bundle datumBundle = new Bundle();
            datumBundle.putString("tag", Const.tagString[i]);
            datumBundle.putBoolean("isRouter", isRouter);
            nodeListFragment.setArguments(datumBundle);
            this.fragments.add(nodeListFragment);
        }
        this.viewPagerAdapater = new ViewPagerAdapater((getSupportFragmentManager()));
        //设置view pager页面Tab切换时候的回调
        binding.nodeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so later search events refresh this same page.
                NodeListChooseActivity.this.position = position;
                LogUtils.i("当前页面索引：" + position);
                NodeListFragment nodeListFragment = (NodeListFragment) fragments.get(position);
                if (nodeListFragment == null) {
                    return;
                }
                // Refilters the newly shown page with the full node list, its own tag and the last
                // search text, so a search typed on another tab still applies.
                nodeListFragment.refreshNodeListView(viewModel.gameNodeTage, Const.tagString[position], searchContent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.nodeViewPager.setAdapter(this.viewPagerAdapater);
        //设置ViewPager最大缓存的页面个数
        binding.nodeViewPager.setOffscreenPageLimit(4);
    }

    /**
     * Returns the view model's list itself, so fragments see later additions without a new call.
     */
    public List<NodeListResponse> getNodeData() {
        return viewModel.gameNodeTage;
    }

    @Override
    public void initData() {
        super.initData();
        // setupWithViewPager builds tabs from the adapter; the loop then gives each tab a custom
        // view.
        viewPagerAdapater.notifyDataSetChanged();
        binding.tabs.setupWithViewPager(binding.nodeViewPager);
        // Bounded by tabIcons but also reads tabString[i], so tabString needs at least as many
        // entries; getTabAt yields null when there are fewer tabs than icons, and those are
        // skipped.
        for (int i = 0; i < Const.tabIcons.length; i++) {
            String title = Const.tabString[i];
            Integer imgId = Const.tabIcons[i];
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (ObjectUtils.isEmpty(tab)) continue;
            tab.setCustomView(R.layout.item_node_acc_tab_item);
            TextView title_top_item = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            ImageView img_icon = (ImageView) tab.getCustomView().findViewById(R.id.icon);
            title_top_item.setText(title);
            title_top_item.setTextColor(Color.WHITE);
            img_icon.setImageResource(imgId);
        }
        // Appends the built-in node list; a second call would add every node again.
        viewModel.gameNodeTage.addAll(NodeListResponse.initGameNodeList());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //检索
        viewModel.uc.search.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchContent = s;
                // Uses the index kept by onPageSelected; before any swipe this is page 0.
                NodeListFragment nodeListFragment = (NodeListFragment) fragments.get(position);
                if (nodeListFragment == null) {
                    return;
                }
                // Filters the current page's fragment using the tag of that page.
                nodeListFragment.refreshNodeListView(viewModel.gameNodeTage, Const.tagString[position], s);
            }
        });

        viewModel.uc.back.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // CANCEL_NODE_CHOOSSE goes to "router_message_acc_status" when isRouter is set,
                // else to "message_acc_status".
                Messenger.getDefault().send(AccStatus.CANCEL_NODE_CHOOSSE, isRouter ? "router_message_acc_status" : "message_acc_status");

            }
        });
    }

    /**
     * Hands out the prebuilt fragments; the page count comes from Const.tabString, so it must not
     * exceed the number of fragments (Const.tagString) or getItem throws
     * IndexOutOfBoundsException.
     */
    public class ViewPagerAdapater extends FragmentPagerAdapter {
        public ViewPagerAdapater(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return Const.tabString.length;
        }

        /**
         * 与FragmentStatePagerAdapter不同
         * 它不会销毁已经看过的Fragment
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    public NodeListChooseViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NodeListChooseViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_node_list_choose;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
