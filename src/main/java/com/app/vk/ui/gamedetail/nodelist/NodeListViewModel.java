/*
 * Backs one fragment's RecyclerView: the fragment fills nodeList with row view models and
 * itemBinding picks each row's layout by item type.
 */
package com.app.vk.ui.gamedetail.nodelist;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 节点列表fragment
 */
public class NodeListViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<NodeListItemViewModel> nodeList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<NodeListItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Items typed "empty" get the shared empty layout; all others get the node row layout.
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout_style_common);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_nodelist_choose);
        }
    });
    /**
     * Set by the fragment in initView.
     */
    public boolean isRouter;

    public NodeListViewModel(Application application, DataRepository model) {
        super(application, model);

    }
}
