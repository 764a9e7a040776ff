/*
 * Shows the user's game list with a notice banner, wiring FragmentAccModel's events and the game
 * database's LiveData to the views. View-model events drive four things: the banner, opening game
 * detail, sending a stop action to VkVpnService, and switching row dragging on or off. Database
 * observers rebuild the hot-game hint cards and the game rows, and watch the game count to start
 * cloud uploads. While dragging, onMove reorders the adapter and the view model's sorts list,
 * which doneAction later saves. Hiding the fragment during DONE mode saves that order too.
 */
package com.app.vk.ui.home.fragment.acc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.adapter.ImageAdapter;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentAccBinding;
import com.app.vk.db.VkDb;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.GameListShowAllVo;
import com.app.vk.eums.EditMode;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.utils.NotificationSampleListener;
import com.app.vk.utils.task.BackGroundTask;
import com.app.vk.view.RectCircleIndicator;
import com.app.vk.view.RecycleItemTouchHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;

public class AccFragment extends BaseFragment<FragmentAccBinding, FragmentAccModel>
        implements RecycleItemTouchHelper.ItemTouchHelperCallback {

    /**
     * Holds the last game count seen from countMyGame. It stays null until the first emission,
     * which only records a starting value and uploads nothing.
     */
    private Integer myGameNumber = null;

    private NotificationSampleListener listener;

    @Override
    public FragmentAccModel initViewModel() {
        // Builds the view model through the app factory so its constructor gets a DataRepository.
        // The instance is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(FragmentAccModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        initListener();
        binding.title.setFocusable(true);
        binding.title.setFocusableInTouchMode(true);
        binding.title.requestFocus();
        binding.title.findFocus();
        // Requests the announcement list that feeds the unread count and the message red dot. The
        // banner notices are loaded separately in initData.
        viewModel.initAnnounceList();
    }

    private void initListener() {
        // A new listener is made for each view and released in onDestroyView, so the two calls
        // stay paired.
        listener=new NotificationSampleListener(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.releaseTaskEndRunnable();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.fetchNoticeList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Leaving the screen while rows are being reordered saves the order just as tapping
            // done would. Dragging stops and the rows go back to normal.
            if (Objects.equals(viewModel.editorMode.get(), EditMode.DONE.getCode())) {
                viewModel.doneAction();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.getAdList.observe(this, list -> {
            // With no notices the banner is hidden. Otherwise an adapter and indicator are set
            // again on each emission.
            if (ObjectUtils.isEmpty(list)) {
                binding.banner.setVisibility(View.GONE);
                return;
            }
            binding.banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list)).setIndicator(new
                    RectCircleIndicator(getActivity()));
        });

        viewModel.uc.startToGameDetailActivity.observe(this, s -> {
            Bundle bundle = new Bundle();
            // The game id goes under the key "id" in the bundle given to the detail container.
            bundle.putString("id", s);
            startContainerActivity(GameDetailContainerFragment.class.getCanonicalName(), bundle);
        });

        viewModel.uc.stopAccEven.observe(this, o -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Sends the stop action to the service as an intent instead of stopping it
                // directly. Nothing is sent if the fragment is no longer attached.
                activity.startService(new Intent(activity, VkVpnService.class).setAction("com.app.vk.vpn.STOP"));
            }
        });

        // A single helper is made per observer setup. Enabling drag attaches it to the game list,
        // and disabling drag detaches it by attaching to null.
        RecycleItemTouchHelper callback = new RecycleItemTouchHelper(this, true);
        final ItemTouchHelper it = new ItemTouchHelper(callback);
        viewModel.uc.setRecycleViewDragable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                if (enable) {
                    it.attachToRecyclerView(binding.accRecycleView);
                } else {
                    it.attachToRecyclerView(null);
                }
            }
        });

        VkDb.getInstance().gameDao().getHotGameList(false).observe(this, new Observer<List<GameListBaseVo>>() {
            @Override
            public void onChanged(List<GameListBaseVo> gameListShowAllVos) {
                viewModel.initHotHintShow(gameListShowAllVos);
            }
        });

        // Every change to the stored game list rebuilds the rows, so database writes such as a
        // zone change show up without a manual refresh.
        VkDb.getInstance().gameDao().getMyGameList().observe(this, new Observer<List<GameListShowAllVo>>() {
            @Override
            public void onChanged(List<GameListShowAllVo> gameListShowAllVos) {
                viewModel.initMyGameView(gameListShowAllVos);
            }
        });
        VkDb.getInstance().gameDao().countMyGame().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Example: counts 3, 3, 4 arrive. 3 becomes the baseline, the second 3 matches and
                // is skipped, and 4 starts an upload and becomes the new baseline.
                if (myGameNumber == null) {
                    myGameNumber = integer;
                    return;
                }
                // 玩家没有登录上传
                if (ObjectUtils.isEmpty(viewModel.model.getToken())) {
                    return;
                }

                if (myGameNumber.equals(integer)) {
                    return;
                }
                myGameNumber = integer;
                viewModel.uploadMyGameToCloud();
            }
        });
    }

    @Override
    protected void onAreaChooseCallBack(GameAreaChooseModel.ZoneListModel item) {
        super.onAreaChooseCallBack(item);
        // The database write runs off the main thread. The my-game observer then refreshes the
        // zone text on the rows.
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() {
                VkDb.getInstance().gameDao().updateSelectedGameZoneInfo(item.getId(), item.getTitle(),
                        item.getGameId());
                return null;
            }
        });
    }

    @Override
    public void onItemDelete(int positon) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Mirrors the row move in sorts, the id order that doneAction saves as each game's sort
        // index. The loop only logs that order.
        binding.accRecycleView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        Collections.swap(viewModel.sorts, fromPosition, toPosition);
        for (int i = 0; i < viewModel.sorts.size(); i++) {
            LogUtils.i(viewModel.sorts.get(i));
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_acc;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
