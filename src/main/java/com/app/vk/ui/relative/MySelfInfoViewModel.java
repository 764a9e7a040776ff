/*
 * Backs the profile screen. initSelInfoView maps the user's isAdult value to a status text and
 * colour and copies the private mobile into phoneNumber for the layout to bind. A
 * MESSAGE_REFRESH_REALINFO message through Messenger reruns that mapping from the user info stored
 * in the repository. The verify command opens IdCardActivity only for unverified users. The
 * unregister command opens UnRegisterAccountActivity only when AppUtil reports a logged-in user.
 */
package com.app.vk.ui.relative;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.ui.setting.unregister.UnRegisterAccountActivity;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class MySelfInfoViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();//电话号码
    public ObservableField<String> accountVerifyStatus = new ObservableField<>();//账号验证状态
    public ObservableField<Integer> accountVerifyStatusColor = new ObservableField<>();//账号验证状态颜色

    /**
     * Set by MySelfInfoActivity. The refresh message redraws the fields from freshly read info but
     * does not replace this field.
     */
    public GetUserInfoBean getUserInfoBean;

    public BindingCommand accountVerifyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //未实名时进入实名认证界面
            if (getUserInfoBean.getIsAdult() == 0) {
                startActivity(IdCardActivity.class);
            }
        }
    });

    public BindingCommand unRegisterClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AppUtil.isUserLogin(MySelfInfoViewModel.this)) {
                startActivity(UnRegisterAccountActivity.class);
            }
        }
    });

    public MySelfInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The handler reads user info from the repository again instead of using getUserInfoBean,
        // so the fields reflect the latest stored state.
        Messenger.getDefault().register(this, "MESSAGE_REFRESH_REALINFO", new BindingAction() {
            @Override
            public void call() {
                //读取本地储存的userinfo信息
                GetUserInfoBean getUserInfoBean = model.getUserInfo();
                initSelInfoView(getUserInfoBean);
            }
        });
    }

    public void initSelInfoView(GetUserInfoBean getUserInfoBean) {
        // Null or empty info returns early and leaves every field at its previous value.
        if (ObjectUtils.isEmpty(getUserInfoBean)) {
            return;
        }
        // isAdult 0 means not verified (colour #838693) and 1 means verified (colour #06E5D1). Any
        // other value is shown as under review in #838693, so 2 gives "审核中".
        if (getUserInfoBean.getIsAdult() == 0) {
            accountVerifyStatusColor.set(Color.parseColor("#838693"));
            accountVerifyStatus.set("未实名验证");
        } else if (getUserInfoBean.getIsAdult() == 1) {
            accountVerifyStatusColor.set(Color.parseColor("#06E5D1"));
            accountVerifyStatus.set("已实名验证");
        } else {
            accountVerifyStatusColor.set(Color.parseColor("#838693"));
            accountVerifyStatus.set("审核中");
        }
        phoneNumber.set(getUserInfoBean.getPrivateMobile());
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
