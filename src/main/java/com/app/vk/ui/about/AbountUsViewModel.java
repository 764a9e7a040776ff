/*
 * Backs the about screen: it exposes the shown version name and bindable click commands that check
 * for updates, open web pages or copy an account name to the clipboard. The update command hands
 * the repository's version to a single-shot event that the activity observes to show a dialog. The
 * web commands pass a page address under the "url" key to WebActivity.
 */
package com.app.vk.ui.about;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AbountUsViewModel  extends ToolbarViewModel<DataRepository> {
    /**
     * Read once, when the view model is created, and prefixed with "v".
     */
    public ObservableField<String> versionName = new ObservableField<>("v" + AppUtils.getAppVersionName());
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //关于更新
    public BindingCommand onVersionClickCommand = new BindingCommand(() -> {
        // setValue must be called on the main thread, where click handling runs.
        uc.showUpdate.setValue(model.getUpdateVersion());
    });

    //关于我们
    public BindingCommand userServiceClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.company.example");
        startActivity(WebActivity.class, bundle);
    });
    public BindingCommand onWeiXinClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ClipboardUtils.copyText("ExampleAccount");
            ToastUtils.showShort("已复制到剪贴板");
        }
    });
    public BindingCommand onWeiBoClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://weibo.com/u/1234567890");
        startActivity(WebActivity.class, bundle);
    });

    public AbountUsViewModel(Application application, DataRepository model) {
        super(application, model);

    }

    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each value once, so a recreated activity does not reopen the
         * dialog for an old version.
         */
        public SingleLiveEvent<CheckUpdateResponse.Version> showUpdate = new SingleLiveEvent<>();
    }
}
