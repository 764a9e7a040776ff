package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * List item view model that carries a type tag (e.g. "empty"), used to pick the item's layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    /**
     * The type is null until multiItemType sets it.
     */
    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
