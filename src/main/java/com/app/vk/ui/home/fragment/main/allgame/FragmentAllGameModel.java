/*
 * Turns GameListBaseVo lists into per-row ItemAllGameViewModel objects held in a
 * DiffObservableList that the fragment's RecyclerView binds. The item binding picks an empty-state
 * layout or a game-row layout for each row. The type field, set by the fragment before any data
 * arrives, changes both diffing and the empty-state text. After registerZoneTextChange is called,
 * zone updates broadcast under "REFRESH_GAME_INFO" are written into matching rows in place.
 */
package com.app.vk.ui.home.fragment.main.allgame;

import android.app.Application;

import androidx.annotation.NonNull;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

/**
 * <p>文件描述：所有游戏的ViewModel<p>
 */
public class FragmentAllGameModel extends ToolbarViewModel<DataRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    //ui拆分，每个item独立
    public DiffObservableList<ItemAllGameViewModel> homeObser = new DiffObservableList<>(new DiffObservableList.Callback<ItemAllGameViewModel>() {
        @Override
        public boolean areItemsTheSame(ItemAllGameViewModel oldItem, ItemAllGameViewModel newItem) {
            // Rows are matched by game id, so a row keeps its identity across updates as long as
            // the game stays in the list.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ItemAllGameViewModel oldItem, ItemAllGameViewModel newItem) {
            // In search mode every matched row counts as changed, so each update, including each
            // one-second timer tick, rebinds all rows.
            if (type == AllGameFragment.SEARCH) {
                return false;
            }
            // Outside search mode only status, zone text and time text are compared; a change in
            // name, icon or the more-zones flag alone does not rebind a row.
            if (!Objects.equals(oldItem.vpnStatus.get(), newItem.vpnStatus.get())) {
                return false;
            }
            if (!Objects.equals(oldItem.zoneAccText.get(), newItem.zoneAccText.get())) {
                return false;
            }
            if (!Objects.equals(oldItem.vpnAccTime.get(), newItem.vpnAccTime.get())) {
                return false;
            }
            return true;
        }
    });
    //界面OnItemBind条目
    public ItemBinding<ItemAllGameViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        //通过item的类型，动态设置Layout
        if ("empty".equals(item.getItemType())) {
            // Both layouts bind the row to BR.viewModel; only rows marked "empty" through
            // multiItemType get the empty layout.
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_allgame_viewmodel);
        }
    });

    /**
     * The default of 0 equals AllGameFragment.ALL until the fragment sets its type.
     */
    public int type = 0;

    /**
     * Copied from the host activity by AllGameFragment.initData.
     */
    public boolean chooseGameByRouter;

    // 将信息赋值给itemviewModel
    public void initAllGameView(List<GameListBaseVo> gameListShowAllVos) {
        List<ItemAllGameViewModel> list = new ArrayList<>();
        // A null or empty list yields a single empty-state row; in search mode it gets a not-found
        // message and isFeedBackShow set to 0.
        if (ObjectUtils.isEmpty(gameListShowAllVos)) {
            ItemAllGameViewModel gameViewModel = new ItemAllGameViewModel(this);
            gameViewModel.multiItemType("empty");
            if (type == AllGameFragment.SEARCH) {
                gameViewModel.emptyText.set("抱歉，没有找到您搜索的游戏");
                gameViewModel.isFeedBackShow.set(0);
            }
            list.add(gameViewModel);
            homeObser.update(list);
            return;
        }
        for (GameListBaseVo gameListBaseVo : gameListShowAllVos) {
            ItemAllGameViewModel gameViewModel = new ItemAllGameViewModel(this);
            gameViewModel.name.set(gameListBaseVo.getTitle());
            gameViewModel.id = gameListBaseVo.getId();
            // 0 and 8 are the View.VISIBLE and View.GONE values, so the more-zones indicator shows
            // only for games with at least two zones.
            gameViewModel.isShowMore.set((gameListBaseVo.getZoneSize() > 1) ? 0 : 8);
            gameViewModel.zoneAccText.set(gameListBaseVo.getSelectedZoneName());
            gameViewModel.zoneId = gameListBaseVo.getSelectedZoneId();
            gameViewModel.url.set(gameListBaseVo.getIcon());

            // Stored seconds become milliseconds before formatting; for example, 90 becomes 90000
            // ms.
            gameViewModel.vpnAccTime.set(AppUtil.millis2FitTimeSpan(gameListBaseVo.getVpnAccTime() * 1000L));
            gameViewModel.vpnStatus.set(gameListBaseVo.getVpnStatus());
            list.add(gameViewModel);
        }
        // update diffs the new rows against the current ones using the callback above.
        homeObser.update(list);
    }

    public FragmentAllGameModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {

    }

    public void registerZoneTextChange() {
        Messenger.getDefault().register(this, "REFRESH_GAME_INFO", GameListBaseVo.class, new BindingConsumer<GameListBaseVo>() {
            @Override
            public void call(GameListBaseVo gameListBaseVo) {
                // A message without a game id cannot match any row and is dropped.
                if (ObjectUtils.isEmpty(gameListBaseVo.getId())) {
                    return;
                }
                // Writes into the existing row observables instead of rebuilding the list; an
                // empty zone name or an empty zone id leaves that row's current value as it was.
                for (int i = 0; i < homeObser.size(); i++) {
                    ItemAllGameViewModel itemViewModel = homeObser.get(i);
                    if (Objects.equals(gameListBaseVo.getId(), itemViewModel.id)) {
                        String name = gameListBaseVo.getSelectedZoneName();
                        if (ObjectUtils.isNotEmpty(name)) {
                            itemViewModel.zoneAccText.set(name);
                        }

                        Integer selectedZoneId = gameListBaseVo.getSelectedZoneId();
                        if (ObjectUtils.isNotEmpty(selectedZoneId)) {
                            itemViewModel.zoneId = selectedZoneId;
                        }
                    }
                }
            }
        });
    }

}
