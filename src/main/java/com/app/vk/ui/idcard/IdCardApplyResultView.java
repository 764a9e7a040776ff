/*
 * View model for the registration-result screen, whose fields the activity fills according to the
 * result status. The main button command reads `applyStatus` to choose the next screen and then
 * closes this one. `rejectReason` fetches the server's rejection message for the failure case.
 */
package com.app.vk.ui.idcard;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.home.HomeActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class IdCardApplyResultView extends ToolbarViewModel<DataRepository> {
    //提示图片
    public ObservableField<String> hintImage = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    //提示消息
    public ObservableField<String> hintSubText = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>();
    //实名状态
    public ObservableField<Integer> applyStatus = new ObservableField<>();
    /**
     * Status 1 opens the home screen and -2 reopens `IdCardActivity` without extras; status -1
     * just closes. `finish()` runs in every case.
     */
    public BindingCommand onLauchClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Integer integer = applyStatus.get();
            if (integer == 1){
                startActivity(HomeActivity.class);
            }else if(integer == -2){
                startActivity(IdCardActivity.class);
            }
            finish();
        }
    });

    /**
     * The secondary button only closes the screen, with no navigation.
     */
    public BindingCommand natureOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    public IdCardApplyResultView(Application application) {
        super(application);
    }

    public IdCardApplyResultView(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Runs the repository call through the project's scheduler and error transformers and hands
     * the subscription to this view model through `doOnSubscribe`. The message is then written to
     * the bound sub text.
     */
    public void rejectReason() {
        model.rejectReason()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>(this,false) {
                    @Override
                    public void onResult(String t,Long time, UserCertificationResponse response) {
                        // The text comes from the response envelope's message, not from the String
                        // payload `t`.
                        String message = response.getMessage();
                        hintSubText.set(message);
                        // Repeats the button text the activity already set for the failure state.
                        btnText.set("重新登记");
                    }
                });
    }

}
