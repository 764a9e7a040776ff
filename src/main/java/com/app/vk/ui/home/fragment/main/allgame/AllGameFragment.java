/*
 * Shows one list of games whose source depends on the tag given at construction. "hot" and any tag
 * other than "search" observe game lists from the database, while "search" waits for
 * initSearchData calls with a keyword. Every path ends in viewModel.initAllGameView, which
 * rebuilds the row view models. A zone choice is written into the current search results,
 * broadcast under "REFRESH_GAME_INFO" and saved to the game table on a background thread. When a
 * search result holds a game with SUCCESS VPN status, a UI-thread loop adds one second to each
 * such game every second and redraws the list.
 */
package com.app.vk.ui.home.fragment.main.allgame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentAllGameBinding;
import com.app.vk.db.VkDb;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.allgame.AllGameActivity;
import com.app.vk.ui.search.SearchActvitiy;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * <p>文件描述：所有游戏Fragment<p>
 */
public class AllGameFragment extends BaseFragment<FragmentAllGameBinding, FragmentAllGameModel> {
    /**
     * Picks the list kind in initViewObservable: "hot" gives HOT, "search" gives SEARCH, and
     * anything else gives ALL; the no-argument constructor uses "all".
     */
    private final String tag;

    /**
     * Passed to both database list queries and to the keyword search; it stays false when the
     * no-argument constructor is used.
     */
    private boolean chooseRouterGame;
    /**
     * Each initSearchData call increments this, and a timer loop runs only while the generation it
     * captured still matches, so a new search stops the previous loop.
     */
    private int searchGeneration;
    /**
     * Latest search result; the timer loop redraws from this same list object, so zone edits made
     * here show up on its next tick.
     */
    private List<GameListBaseVo> searchList;
    /**
     * Codes stored in viewModel.type; FragmentAllGameModel reads them to pick diffing and
     * empty-state behavior.
     */
    public static int HOT = 1;
    public static int ALL = 0;
    public static int SEARCH = 2;


    public AllGameFragment() {
        tag = "all";
    }

    public AllGameFragment(String tag, boolean chooseRouterGame) {
        this.tag = tag;
        this.chooseRouterGame = chooseRouterGame;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchActvitiy) {
            // Copies the host's flag; any other host activity leaves the view model's default of
            // false.
            viewModel.chooseGameByRouter = ((SearchActvitiy) activity).chooseGameByRouter;
        } else if (activity instanceof AllGameActivity) {
            viewModel.chooseGameByRouter = ((AllGameActivity) activity).chooseGameByRouter;
        }
        BindingRecyclerViewAdapter<ItemAllGameViewModel> adapter = new BindingRecyclerViewAdapter<ItemAllGameViewModel>();
        // RecyclerView only allows hasStableIds to change before observers are registered, so it
        // is set before the adapter is handed to the binding.
        adapter.setHasStableIds(true);
        binding.setAdapter(adapter);
    }

    @Override
    protected void onAreaChooseCallBack(GameAreaChooseModel.ZoneListModel item) {
        super.onAreaChooseCallBack(item);
        // Updates the objects the running search timer redraws, so the chosen zone is not
        // overwritten by the stale value on the next tick.
        if (searchList != null) {
            for (GameListBaseVo vo : searchList) {
                if (Objects.equals(vo.getId(), item.getGameId())) {
                    vo.setSelectedZoneName(item.getTitle());
                    vo.setSelectedZoneId(item.getId());
                }
            }
        }

        // A new GameListBaseVo carries only the id and zone fields; registerZoneTextChange copies
        // non-empty ones into matching rows, and the DAO persists the same three values.
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                GameListBaseVo baseVo = new GameListBaseVo();
                baseVo.setId(item.getGameId());
                baseVo.setSelectedZoneName(item.getTitle());
                baseVo.setSelectedZoneId(item.getId());
                Messenger.getDefault().send(baseVo, "REFRESH_GAME_INFO");
                VkDb.getInstance().gameDao().updateSelectedGameZoneInfo(item.getId(), item.getTitle(), item.getGameId());
                return null;
            }
        });
    }

    @Override
    public FragmentAllGameModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FragmentAllGameModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (isHot()) {
            {
                viewModel.type = HOT;
                // The activity, not the fragment, is the lifecycle owner, so the observer stays
                // active for the activity's lifetime, and every database emission rebuilds the
                // whole list.
                VkDb.getInstance().gameDao().getHotGameList(chooseRouterGame).observe(getActivity(), new Observer<List<GameListBaseVo>>() {
                    @Override
                    public void onChanged(List<GameListBaseVo> gameListBaseVos) {
                        viewModel.initAllGameView(gameListBaseVos);
                    }
                });
            }
        } else if ("search".equals(tag)) {
            viewModel.type = SEARCH;
            // Search mode registers no database observer; rows arrive only through initSearchData,
            // and zone changes arrive through the message bus.
            viewModel.registerZoneTextChange();
        } else {
            viewModel.type = ALL;
            VkDb.getInstance().gameDao().getAllGameList(chooseRouterGame).observe(getActivity(), new Observer<List<GameListBaseVo>>() {
                @Override
                public void onChanged(List<GameListBaseVo> gameListBaseVos) {
                    viewModel.initAllGameView(gameListBaseVos);
                }
            });
        }
    }

    /**
     * 初始化 “搜索” 选项卡 游戏信息
     */
    public void initSearchData(String keyWord) {
        // Captured for the timer below; a later call increments the field and so ends this
        // search's loop.
        final int generation = ++searchGeneration;
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<GameListBaseVo>>() {
            @Override
            public List<GameListBaseVo> doInBackground() throws Throwable {
                return VkDb.getInstance().searchDao().searchAllGameByKeyWord(keyWord, chooseRouterGame);
            }

            @Override
            public void onSuccess(List<GameListBaseVo> gameListShowAllVos) {
                searchList = gameListShowAllVos;
                boolean haveSuccess = false;
                for (GameListBaseVo gameListBaseVo : gameListShowAllVos) {
                    if (gameListBaseVo.getVpnStatus() == VPNStatus.SUCCESS.getCode()) {
                        haveSuccess = true;
                        break;
                    }
                }
                // With no accelerating game, including an empty result, the list is drawn once and
                // no timer starts.
                if (!haveSuccess) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.initAllGameView(gameListShowAllVos);
                        }
                    });
                    return;
                }
                // Runs at once with delay 0 and then reschedules itself every 1000 ms. Example: a
                // stored time of 59 becomes 60 on the first tick and 61 one second later.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = getActivity();
                        // Ends the loop when the host is gone or a newer search has started.
                        if (activity == null || activity.isFinishing() || generation != searchGeneration) {
                            return;
                        }
                        // The host is cast to SearchActvitiy here; the loop also ends once the
                        // activity reports that the search has ended.
                        if (((SearchActvitiy) activity).isSearchEnd()) {
                            return;
                        }
                        for (GameListBaseVo gameListBaseVo : gameListShowAllVos) {
                            if (gameListBaseVo.getVpnStatus() == VPNStatus.SUCCESS.getCode()) {
                                // Increments the stored seconds in place, so the count keeps
                                // growing from tick to tick rather than restarting.
                                gameListBaseVo.setVpnAccTime(gameListBaseVo.getVpnAccTime() + 1);
                            }
                        }
                        viewModel.initAllGameView(gameListShowAllVos);
                        ThreadUtils.runOnUiThreadDelayed(this, 1000);
                    }
                }, 0);
            }
        });
    }

    public boolean isHot() {
        return "hot".equals(tag);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_all_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
