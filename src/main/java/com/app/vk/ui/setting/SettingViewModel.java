/*
 * View model for the settings screen. It exposes two-way switch states, a login flag and a
 * cache-size string to the layout, and binding commands for each row. Switch changes are written
 * straight back to the repository's SettingVo. Rows that need a dialog (logout, clear cache) only
 * fire an event on uc, which SettingActivity observes. Link rows open WebActivity with a url and
 * title. The cache helpers and loginOut are called by the activity once the user has confirmed.
 */
package com.app.vk.ui.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.SettingVo;
import com.app.vk.ui.about.AbountUsActivity;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.task.BackGroundTask;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    public GetUserInfoBean userInfo;
    //Observables
    public ObservableField<Boolean> lauchAfterAcc = new ObservableField<>();
    public ObservableField<Boolean> twoChannel = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    /**
     * The initial value uses integer division into whole megabytes, so 1,572,864 bytes reads
     * "1MB". It has a different format from formatBytes and is overwritten when the activity calls
     * updateCacheSize.
     */
    public ObservableField<String> cacheSize = new ObservableField<>(CacheDiskStaticUtils.getCacheSize()/1024/1024 + "MB");

    //点击事件
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The activity observes these events; calling call() on one notifies its observers with no
     * payload.
     */
    public class UIChangeObservable {
        SingleLiveEvent loginOut = new SingleLiveEvent<>();
        SingleLiveEvent clearCache = new SingleLiveEvent<>();
    }


    /**
     * Reads, changes and writes back the whole SettingVo, so the toggle is saved the moment the
     * switch changes.
     */
    public BindingCommand<Boolean> onTwoChannelCheckChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            SettingVo vo = model.getSettingsVo();
            vo.setTwoChannelAccMode(aBoolean);
            model.updateSettingVo(vo);
        }
    });

    public BindingCommand<Boolean> lauchAfterAccClickCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean lauch) {
            SettingVo vo = model.getSettingsVo();
            vo.setAccAfterLauch(lauch);
            model.updateSettingVo(vo);
        }
    });

    public BindingCommand clearCacheClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.clearCache.call();
        }
    });

    public BindingCommand onLoginOutClickCommand = new BindingCommand<>(()-> uc.loginOut.call());

    public BindingCommand aboutClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AbountUsActivity.class);
        }
    });

    public BindingCommand onPushClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.speedbox.example/m/h5/settings/push/");
            bundle.putString("title", "消息推送");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand onPrivacyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://mdoc.booster.example/priv.html");
            bundle.putString("title","隐私政策");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand onTermClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://mdoc.booster.example/term.html");
            bundle.putString("title","用户协议");
            startActivity(WebActivity.class, bundle);
        }
    });

    /**
     * The phone number from the stored user info is passed to the page as the mobile query
     * parameter.
     */
    public BindingCommand onDeleteClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.speedbox.example/m/h5/delAccount/?mobile=" + model.getUserInfo().getMobile());
            bundle.putString("title","注销账号");
            startActivity(WebActivity.class, bundle);
        }
    });


    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputed on each onStart, so the screen reflects a login or logout made elsewhere
        // before returning.
        isLogin.set(ObjectUtils.isNotEmpty(model.getUserInfo()));
    }


    /**
     * Sets both switches from the stored settings; the activity calls this from initData.
     */
    public void initSettingData(){
        SettingVo vo = model.getSettingsVo();

        lauchAfterAcc.set(vo.isAccAfterLauch());
        twoChannel.set(vo.isTwoChannelAccMode());
    }


    /**
     * 格式化文件大小
     *
     * @param size 文件大小（字节数）
     * @return 带单位（B 到 TB）的文件大小
     */
    public final String formatBytes(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double formattedSize = size;
        int unitIndex = 0;
        // The comparison is strict, so exactly 1024 stays "1024.00 B", and the loop stops at TB
        // however large the size. String.format uses the default locale, so the decimal separator
        // can be a comma.
        while (formattedSize > 1024 && unitIndex < units.length - 1) {
            formattedSize /= 1024;
            unitIndex++;
        }
        return String.format("%.2f %s", formattedSize, units[unitIndex]);
    }


    /**
     * 获取目录的总大小
     *
     * @param directory 要计算大小的目录
     * @return 目录的总大小（字节数）
     */
    public final long getCacheDirectorySize(File directory) {
        long size = 0;
        // listFiles returns null when the path is not a readable directory, and such a path adds
        // 0. Subdirectories are summed by recursion.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getCacheDirectorySize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * Disconnects first, then empties the game table on a cached background thread so the database
     * work stays off the main thread. The method returns before that clearing has finished.
     */
    public void loginOut(){
        AppUtil.disConnectServer();
        ThreadUtils.executeByCached(new BackGroundTask<Void>(){
            @Override
            public Void doInBackground() {
                VkDb.getInstance().gameDao().clearGameList();
                return null;
            }
        });
    }

}
