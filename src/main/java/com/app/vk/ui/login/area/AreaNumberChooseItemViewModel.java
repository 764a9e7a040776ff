/*
 * One row of the area-code list, holding the display label, the "+"-prefixed code and the raw
 * search text that the parent view model filters on.
 */
package com.app.vk.ui.login.area;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class AreaNumberChooseItemViewModel extends MultiItemViewModel<AreaNumberChooseViewModel> {
    public ObservableField<String> area = new ObservableField<>();
    public ObservableField<String> areaNumber = new ObservableField<>();
    public  String searchStr;

    public ObservableField<Boolean> isSelect = new ObservableField<>(false);

    //区域选中事件
    public BindingCommand onAreaItemClickCommand = new BindingCommand<>(() -> {
        // Clears the selection flag on every row in the parent's displayed nodeList so only the
        // tapped row stays marked, then broadcasts this row's code under the "message_select_area"
        // token and closes the picker.
        for (int i = 0; i < viewModel.nodeList.size(); i++) {
            viewModel.nodeList.get(i).isSelect.set(false);
        }
        isSelect.set(true);
        Messenger.getDefault().send(areaNumber.get(), "message_select_area");
        viewModel.finish();

    });

    public AreaNumberChooseItemViewModel(AreaNumberChooseViewModel viewModel) {
        super(viewModel);
    }
}
