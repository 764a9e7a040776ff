/*
 * Backs the home screen: it listens for app-wide Messenger tokens, fetches speed-test configs,
 * checks for app updates, and passes UI work to the activity through the single-fire events in uc.
 * The splash token hides the splash one second later and then starts the update check; other
 * tokens refetch configs, switch to the home tab, upload the debug log or raise the logged-out
 * dialog. Network calls run on the schedulers from RxUtils, are tied to this view model through
 * doOnSubscribe, and touch stored data only in onResult.
 */
package com.app.vk.ui.home;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HomeViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Bound to the layout; starts true and is set false one second after the splash_finish
     * message.
     */
    public ObservableField<Boolean> splashVisible = new ObservableField<>(true);

    public class UIChangeObservable {
        /**
         * HomeActivity observes these; showUpdate carries a CheckUpdateResponse.Version and
         * showLoginOutDialog carries the message text.
         */
        public SingleLiveEvent toHomeFragment = new SingleLiveEvent();
        public SingleLiveEvent showUpdate = new SingleLiveEvent();
        public SingleLiveEvent<String> showLoginOutDialog = new SingleLiveEvent<>();

    }

    public UIChangeObservable uc = new UIChangeObservable();
    public HomeViewModel(Application application,DataRepository model) {
        super(application,model);


        //启动页结束后延迟1秒隐藏启动页并检查更新
        Messenger.getDefault().register(this,"splash_finish", () -> {
            // Runs on the UI thread after the delay, since splashVisible drives the view and the
            // update result is shown from there.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                splashVisible.set(false);
                app_update();
            }, 1000);
        });

        Messenger.getDefault().register(this, "message_game_list", new BindingAction() {
            @Override
            public void call() {
                testConfigs();
            }
        });
        Messenger.getDefault().register(this, "change_to_home_fragment", new BindingAction() {
            @Override
            public void call() {
                uc.toHomeFragment.call();
            }
        });
        Messenger.getDefault().register(this, "upload_debug", new BindingAction() {
            @Override
            public void call() {
                AppUtil.uploadDebugLog();
            }
        });


        /**
         * 监听登录失效注销消息，弹窗提示已注销
          */
        Messenger.getDefault().register(this, "message_call_login_out_dialog", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                uc.showLoginOutDialog.setValue(s);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //网络测试初始化
    public void testConfigs(){
        model.test_configs().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<TestConfigsResponse>(this, false) {
            @Override
            public void onResult(TestConfigsResponse testConfigsResponse, Long currentTimeMillis, UserCertificationResponse token) {


                // An empty response or an empty priority leaves the stored configs unchanged;
                // otherwise both the configs and their priority are saved.
                if (ObjectUtils.isEmpty(testConfigsResponse) || ObjectUtils.isEmpty(testConfigsResponse.getPrority())) return;
                model.saveTestConfigs(testConfigsResponse);
                model.saveTestConfigPrority(testConfigsResponse);

            }

        });
    }

    public void app_update() {
        model.check_update().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(HomeViewModel.this).subscribe(new ApiDisposableObserver<CheckUpdateResponse>(HomeViewModel.this, false) {
            @Override
            public void onResult(CheckUpdateResponse parseVersionInfo, Long currentTimeMillis, UserCertificationResponse token) {
                int versionCode = AppUtils.getAppVersionCode();
                /**
                 * 正式版无更新时，按机器码计算的灰度比例决定是否推送beta版
                 */
                if (parseVersionInfo.getLatest().getVersionCode()>versionCode){
                    showUpdate(parseVersionInfo.getLatest());
                    return;
                }
                int betaVersion = parseVersionInfo.getBeta().getVersionCode();
                    String machineId = BaseInterceptor.generaMachineId();
                    // The first two hex digits of the machine id give 0 to 255, taken mod 100.
                    // Example: "a7" is 167, remainder 67, so a beta newer than this install is
                    // offered only if its grayscale is at least 67; grayscale 100 reaches every
                    // device.
                    int remainder = Integer.parseInt(machineId.substring(0,2),16);
                    if (betaVersion > versionCode && (parseVersionInfo.getBeta().getGrayscale() >= remainder % 100)){
                        showUpdate(parseVersionInfo.getBeta());
                    }
            }
        });



    }

    private void showUpdate(CheckUpdateResponse.Version version){
        // Setting the event hands the version to HomeActivity, which saves it and shows the
        // dialog.
        uc.showUpdate.setValue(version);
    }
}
