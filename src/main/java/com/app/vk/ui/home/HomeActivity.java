/*
 * Hosts the four bottom-tab screens, keeps one of them visible at a time, and ties the screen's
 * lifetime to the VPN connection. initView starts the pulsing image animation, creates the
 * fragments and the tab bar, and registers a broadcast receiver. initData clears cached node, game
 * and session data, then starts phone pre-login, the config fetch, the IP database copy and the
 * log upload. Tab switches and the view model's toHomeFragment event both go through
 * commitAllowingStateLoss, which finds each fragment by its list index used as its tag. Destroying
 * the activity unregisters the receiver and disconnects the VPN server.
 */
package com.app.vk.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.databinding.ActivityHomeBinding;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.reciver.VpnStatusReceiver;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.home.fragment.main.HomeFragment;
import com.app.vk.ui.home.fragment.main.router.RouterFragment;
import com.app.vk.ui.home.fragment.my.MyFragment;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.DialogUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.json.JSONObject;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {
    /**
     * Tab fragments in bottom-bar order; the index of each one, as a string, is its tag in the
     * fragment manager, so this order must match the tab items added in initBottomTab.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Bottom bar controller, kept so the toHomeFragment observer can move the highlighted tab
     * along with the shown fragment.
     */
    private NavigationController build;
    /**
     * Registered at most once by registerVpnReceiver and unregistered in onDestroy; null means
     * nothing was registered.
     */
    private VpnStatusReceiver vpnStatusReceiver;

    private void initFragment() {
        // The guard keeps a second call from appending another four fragments, which would break
        // the index-to-tag mapping.
        if (mFragments.isEmpty()) {
            mFragments.add(new AccFragment());
            mFragments.add(new HomeFragment());
            mFragments.add(new RouterFragment());
            mFragments.add(new MyFragment());
        }
        // Shows tab 0 (tag "0") first; tab 1 is then added hidden, so a later switch to it finds
        // tag "1" and only shows it.
        commitAllowingStateLoss(0);
        /**
         * 初始化时预先添加第二个fragment并隐藏
         */
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        {
            Fragment fragment = mFragments.get(1);
            transaction.add(R.id.frameLayout, fragment, "1");
            transaction.hide(fragment);
        }

        transaction.commitAllowingStateLoss();

    }

    @Override
    public void initView() {
        super.initView();
        loadAnimation();
        initFragment();
        initBottomTab();
        registerVpnReceiver();
    }

    private void loadAnimation() {
        ImageView ivMain = findViewById(R.id.iv_main);
        // Both axes grow from 1.0 to 1.5 over 5000 ms and, with REVERSE and INFINITE repeat,
        // shrink back the same way, so the image pulses without end.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivMain, "scaleX", 1.0f,1.5f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivMain, "scaleY", 1.0f,1.5f);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        // 1 restart ，2 reverse
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX.setDuration(5000);
        animatorY.setDuration(5000);
        animatorX.start();
        animatorY.start();
    }

    @Override
    protected boolean paddBottom() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent arrives and the VPN service is not running, the service is started
        // with the STOP action.
        if (!ServiceUtils.isServiceRunning(VkVpnService.class)){
            Intent vpnServiceIntent = new Intent(HomeActivity.this, VkVpnService.class).setAction("com.app.vk.vpn.STOP");
            startService(vpnServiceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered, hence the null
        // check.
        if (vpnStatusReceiver!=null){
            unregisterReceiver(vpnStatusReceiver);
        }
        // Leaving this screen also disconnects the VPN server, using the application context
        // because the activity is being torn down.
        AppUtil.disconnectVpnServer(Utils.getApp());
    }

    private void registerVpnReceiver() {
        // Only the first call registers; later calls do nothing.
        if (vpnStatusReceiver == null) {
            vpnStatusReceiver = new VpnStatusReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AppUtil.getBroadCastIntentFilterStr());
            // From API 33 a receiver registered at runtime needs an export flag;
            // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app.
            if (Build.VERSION.SDK_INT >= 33){
                registerReceiver(vpnStatusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(vpnStatusReceiver, intentFilter);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.toHomeFragment.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object pojo) {
                // Switches to tab 1 and moves the bar highlight to match, so the shown fragment
                // and the selected tab agree.
                commitAllowingStateLoss(1);
                build.setSelect(1);
            }
        });

       viewModel.uc.showUpdate.observe(this, new Observer<CheckUpdateResponse.Version>() {
           @Override
           public void onChanged(CheckUpdateResponse.Version o) {
              // The offered version is stored first, then shown in the update dialog.
              viewModel.model.saveUpdateVersion(o);
              AppUtil.showUpdateDialog(o,HomeActivity.this);
           }
       });
        viewModel.uc.showLoginOutDialog.observe(this, s -> {
            DialogUtils.showDefaultDialog(HomeActivity.this,"警告",s,null);
        });

    }

    //SDK加载时预取号
    @Override
    public void initData() {
        super.initData();
        preLogin();


        // Cached node and game JSON and the acceleration session are dropped on each start of this
        // screen.
        LocalDataSourceImpl.getInstance().delStrJsonNodeData();
        LocalDataSourceImpl.getInstance().delStrJsonGameData();
        LocalDataSourceImpl.getInstance().delAccSession();
        // Configs are fetched only when a login token is stored.
        if (ObjectUtils.isNotEmpty(viewModel.model.getToken())){
            viewModel.testConfigs();
        }

        //复制数据库localIp
        initIpAsset();

        AppUtil.uploadDebugLog();

    }


    private void initIpAsset(){
        // Runs on a cached worker thread so the file checks and copying stay off the main thread.
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // A stored path means the database was already set up, so the task ends early;
                // otherwise the cache directory is created if needed, the asset is copied only
                // when skdb.mmdb is absent, and the absolute path is saved for later starts.
                if (ObjectUtils.isNotEmpty(viewModel.model.getIpPath())) return null;
                File baseDir = getCacheDir();
                if (!baseDir.exists()) {
                    baseDir.mkdirs();
                }
                File localIp = new File(baseDir,"skdb.mmdb");
                if (!localIp.exists()){
                    AppUtil.copyAssetAndWrite(HomeActivity.this,"skdb.mmdb");
                }
                viewModel.model.saveIpPath(new File(baseDir,"skdb.mmdb").getAbsolutePath());
                return null;
            }
        });
    }

    private void preLogin() {
        // Reset first so a success from an earlier run does not linger; only a callback with code
        // 7000 sets it back to true, and nothing is requested if the SDK did not initialise.
        viewModel.model.savePreLoginSuccess(false);
        /**
         * 预取号，超时时间5000毫秒
         */
        if (JVerificationInterface.isInitSuccess()){
            // The 5000 argument is the timeout in milliseconds; the outcome arrives in onResult.
            JVerificationInterface.preLogin(HomeActivity.this, 5000, new PreLoginListener() {
                @Override
                public void onResult(final int code, final String content, JSONObject operatorReturn) {
                    LogUtils.i("preLogin:"+ code + content);
                    if (code == 7000) {
                        viewModel.model.savePreLoginSuccess(true);
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(HomeViewModel.class);
    }


    private void initBottomTab() {
        // Items are added in the same order as mFragments, so the tab index passed to onSelected
        // is also the fragment index and tag.
        build = binding.pagerBottomTab.custom()
                .addItem(getNormalItemView(R.drawable.icon_acc_unselect,R.drawable.icon_acc,"加速"))
                .addItem(getNormalItemView(R.drawable.icon_unselect_all_game,R.drawable.icon_select_all_game,"全部游戏"))
                .addItem(getNormalItemView(R.drawable.icon_unselect_router,R.drawable.icon_select_router,"主机加速"))
                .addItem(getNormalItemView(R.drawable.icon_unselect_my,R.drawable.icicon_select_my,"我的"))
                .build();

        build.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Each selection hides every tagged fragment and shows or adds the one at that
                // index; onRepeat is empty, so tapping the current tab changes nothing.
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

    }

    private NormalItemView getNormalItemView(int unselectResId, int selectResId, String title) {
        // Builds one tab with its unselected and selected icons and title, no padding, and hint
        // and highlight text colors.
        NormalItemView rez = new NormalItemView(this);
        rez.initialize(unselectResId, selectResId, title);
        rez.setPadding(0, 0, 0, 0);
        rez.setTextDefaultColor(getResources().getColor(R.color.textColorHint));
        rez.setTextCheckedColor(getResources().getColor(R.color.textcolor_highlight));
        return rez;
    }

    /**
     * Runs as two transactions: hideAllFragment commits the hides, then this one shows the
     * fragment if its tag is already in the manager, or adds it from mFragments under that tag.
     * Example: first selecting tab 2 finds no tag "2", so RouterFragment is added as "2";
     * selecting it later only shows it. The index must be 0 to 3, or mFragments.get throws.
     */
    private synchronized void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = mFragments.get(index);
            transaction.add(R.id.frameLayout, fragment, index + "");
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        // Looks up tags "0" to "3" rather than the list entries, so only fragments already added
        // get hidden; if none are, the transaction is empty.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment childFragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (childFragment != null) {
                transaction.hide(childFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
