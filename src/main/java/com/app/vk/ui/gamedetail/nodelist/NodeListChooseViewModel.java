/*
 * Holds the picker's shared node list and two SingleLiveEvents the activity observes: search
 * carries the text to filter by, back asks the activity to send a cancel status. Toolbar callbacks
 * from ToolbarViewModel feed those events.
 */
package com.app.vk.ui.gamedetail.nodelist;

import android.app.Application;
import android.view.View;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 节点选择
 */
public class NodeListChooseViewModel extends ToolbarViewModel<DataRepository> {

    public class UIChangeObservable {
        SingleLiveEvent<String> search = new SingleLiveEvent<>();
        SingleLiveEvent back = new SingleLiveEvent<>();//退出返回
    }

    /**
     * Package-private so the activity can fill it in initData and pass the same list to the
     * fragments.
     */
    List<NodeListResponse> gameNodeTage = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 输入框搜索按钮的点击事件
     */
    public BindingCommand onAreaSearchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Turning on search mode hides the back arrow and sends an empty search, which clears
            // any filter on the current page.
            toolbarViewModel.isSearchMode.set(true);
            toolbarViewModel.leftBacktVisibleObservable.set(View.GONE);
            uc.search.setValue("");
        }
    });


    @Override
    protected void onLeftBackOnClick() {
        super.onLeftBackOnClick();
        uc.back.call();
    }

    @Override
    protected void rightCancelOnClick() {
        super.rightCancelOnClick();
        // Only restores the toolbar; no search event is sent, so the current filter stays until
        // new text arrives.
        isSearchMode.set(false);
        leftBacktVisibleObservable.set(View.VISIBLE);
    }

    @Override
    protected void onTextSearch(String text) {
        super.onTextSearch(text);
        // Each search text is forwarded; the activity stores it and refreshes the current page.
        uc.search.setValue(text);
    }

    public NodeListChooseViewModel(Application application, DataRepository model) {
        super(application, model);

    }
}
