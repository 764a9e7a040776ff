/*
 * Backs one game row in the accelerate list and holds the bindable swipe, tag, notice, status and
 * edit-mode state that the row's layout reads. Rows compare equal by the inherited game id, so
 * list lookups such as indexOf treat two rows with the same id as one row. Opening one row's swipe
 * menu walks the parent model's observableList, marks only the matching row open and hands the
 * rebuilt list back through update. The delete command clears the game's my-game flag on a cached
 * background thread. The checkbox command switches the parent model's editorMode between DELETE
 * and DONE, depending on whether any row is still checked.
 */
package com.app.vk.ui.home.fragment.acc;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.vk.db.VkDb;
import com.app.vk.entity.response.LabelInfoDTO;
import com.app.vk.eums.EditMode;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.home.fragment.common.viewmodel.ItemCommandGameStyleViewModel;
import com.app.vk.utils.task.BackGroundTask;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class ItemAccGameStyleViewModel extends ItemCommandGameStyleViewModel<FragmentAccModel> {
    public ObservableField<Boolean> setSwipeOpen = new ObservableField<>(false);

    public ObservableField<Boolean> isTagVisible = new ObservableField<>(false);

    public ObservableField<Boolean> editChecked = new ObservableField<>(false);

    public ObservableBoolean noticeLayoutVisible = new ObservableBoolean(false);

    public ObservableBoolean deleteAble = new ObservableBoolean(false);

    //标签
    public ObservableField<List<LabelInfoDTO>> tagLayoutItemDatas = new ObservableField<>();

    public ObservableField<Boolean> isHightlishtTag = new ObservableField<>(true);

    // 公告内容

    public ObservableField<String> noticeText = new ObservableField<>();

    /**
     * Starts at the ACC_ING code, unlike the inherited vpnStatus, which starts at NO_INIT.
     */
    public ObservableInt status = new ObservableInt(VPNStatus.ACC_ING.getCode());
    public ObservableField<Boolean> isEditMode = new ObservableField<>(false);
    /**
     * A null or empty link makes onNoticeClickCommand do nothing, so a notice without a target URL
     * is not clickable.
     */
    public String link;


    public ItemAccGameStyleViewModel(FragmentAccModel viewModel) {
        super(viewModel);
    }

    /**
     * Equality uses only id, so two rows with a null id are equal because Objects.equals(null,
     * null) is true; hashCode hashes the same single field to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemAccGameStyleViewModel viewModel = (ItemAccGameStyleViewModel) o;
        return Objects.equals(id, viewModel.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public int sort;
    /**
     * 滑动状态发生改变的监听
     */
    public SwipeLayout.SwipeActionsListener onSwipeStateChangeListener = new SwipeLayout.SwipeActionsListener() {

        /**
         * 完全打开布局时回调, 只保留当前条目为打开状态
         */
        @Override
        public void onOpen(int direction, boolean isContinuous) {
            // Every row is added back in its original order; only the open flags change.
            ArrayList<ItemAccGameStyleViewModel> newItems = new ArrayList<>();
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                ItemAccGameStyleViewModel item = viewModel.observableList.get(i);
                // indexOf goes through equals, so it matches the first row with this row's id. For
                // ids [3, 7, 9] where this row has 7, index 1 is set open and the rows with 3 and
                // 9 are closed.
                if (i == viewModel.observableList.indexOf(ItemAccGameStyleViewModel.this)) {
                    item.setSwipeOpen.set(true);
                    newItems.add(item);
                } else {
                    item.setSwipeOpen.set(false);
                    newItems.add(item);
                }
            }
            setSwipeOpen.set(true);
            // Pushes the same row objects back into the parent list, so every row redraws with its
            // new open flag.
            viewModel.observableList.update(newItems);
        }

        /**
         * 完全关闭时会回调.
         */
        @Override
        public void onClose() {

        }
    };
    public class UIChangeObservable {

    }

    public BindingCommand emptyItemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Messenger.getDefault().sendNoMsg("change_to_home_fragment");
        }
    });

    //跳转web网页事件
    public BindingCommand onNoticeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(link)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", link);
            viewModel.startActivity(WebActivity.class, bundle);
        }
    });


    public BindingCommand deleteOnClickCommand = new BindingCommand<>(() -> {
        // The database write runs on ThreadUtils' cached pool to keep it off the UI thread;
        // nothing is scheduled after it, so this command changes no row field itself.
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                VkDb.getInstance().gameDao().updateGameToMy(id, false);
                return null;
            }
        });
    });

    /**
     * The incoming value is stored first, so the scan below already sees this row as unchecked.
     */
    public BindingCommand<Boolean> onDeleteCheckClickCommand = new BindingCommand<>(aBoolean -> {
        editChecked.set(aBoolean);
        if (!aBoolean) {
            // Unchecking with another row still checked leaves the mode at DELETE; unchecking the
            // last checked row switches it to DONE.
            boolean check = false;
            for (ItemAccGameStyleViewModel item : viewModel.observableList) {
                if (item.editChecked.get()) {
                    check = true;
                    break;
                }
            }
            if (!check) {
                viewModel.editorMode.set(EditMode.DONE.getCode());
            }
        } else {
            viewModel.editorMode.set(EditMode.DELETE.getCode());
        }
    });
}
