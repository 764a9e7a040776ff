package com.app.vk.ui.home.fragment.main.allgame;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.vk.ui.home.fragment.common.viewmodel.ItemCommandGameStyleViewModel;
import com.app.vk.utils.Const;
import com.app.vk.web.WebActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A row of the 全部/热门/search game lists; the "empty" row shows emptyText and, for searches,
 * the 联系我们 button.
 */
public class ItemAllGameViewModel extends ItemCommandGameStyleViewModel<FragmentAllGameModel> {

    public ObservableField<String> emptyText = new ObservableField<>("暂无游戏");

    /** Visibility of the feedback button (View.VISIBLE / View.GONE). */
    public ObservableField<Integer> isFeedBackShow = new ObservableField<>(View.GONE);

    /**
     * Opens the contact page through the list's view model. It uses the same url and title extras
     * that AppUtil.openWeb passes to WebActivity.
     */
    public BindingCommand telUsOnClickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", Const.CONTACT_US);
        bundle.putString("title", "联系我们");
        viewModel.startActivity(WebActivity.class, bundle);
    });

    /**
     * The item keeps the list's view model, which starts the activity above.
     */
    public ItemAllGameViewModel(FragmentAllGameModel viewModel) {
        super(viewModel);
    }
}
