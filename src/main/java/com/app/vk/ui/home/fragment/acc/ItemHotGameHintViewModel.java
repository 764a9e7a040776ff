/*
 * Backs a hot-game hint row with a title and an icon, whose add command puts the game into the
 * user's own game list. The command needs a logged-in user, checked through AppUtil.isUserLogin,
 * and acts only while the parent model's editorMode equals the EditMode.INIT code. The lookup and
 * the write run on a cached background thread. The Boolean result then picks which toast onSuccess
 * shows: one for a new addition, one for a game that was already in the list.
 */
package com.app.vk.ui.home.fragment.acc;

import androidx.databinding.ObservableField;

import com.app.vk.db.VkDb;
import com.app.vk.eums.EditMode;
import com.app.vk.ui.home.fragment.common.viewmodel.ItemCommandGameStyleViewModel;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemHotGameHintViewModel extends ItemCommandGameStyleViewModel<FragmentAccModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>();

    public ItemHotGameHintViewModel(FragmentAccModel viewModel) {
        super(viewModel);
    }

    public BindingCommand addMyGameClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!AppUtil.isUserLogin(viewModel)) {
                return;
            }
            // In any other edit mode the tap is ignored with no message.
            if (Objects.equals(viewModel.editorMode.get(), EditMode.INIT.getCode())) {
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        // A game that is already marked as the user's own returns false without
                        // writing, so repeated taps do not rewrite it and instead show the
                        // "already added" toast.
                        if (VkDb.getInstance().gameDao().getGameInfo(id).isMyGame()) {
                            return false;
                        }
                        VkDb.getInstance().gameDao().updateGameToMy(id, true);
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            ToastUtils.showShort("添加成功");
                        } else {
                            ToastUtils.showShort("您已添加过此游戏");
                        }
                    }
                });


            }
        }
    });

}
