/*
 * Game detail view model that mirrors acceleration state. The constructor that takes a repository
 * subscribes to Messenger tokens for VPN status, router VPN status and ping results, and writes
 * them into observable fields. User actions become SingleLiveEvent signals in uc, which the view
 * observes to show dialogs, stop acceleration or launch the game. The one-argument constructor
 * registers nothing, so those fields keep their defaults.
 */
package com.app.vk.ui.gamedetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.PingResult;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ServiceUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CommonGameViewModel extends ToolbarViewModel<DataRepository> {

    //见名知意的观察者列表
    public  class UIChangeObservable {

        /**
         * Events sent with call() carry no payload; launchGame carries the list of launch entries
         * from the repository.
         */
        public SingleLiveEvent stopAccEven = new SingleLiveEvent<>();
        public SingleLiveEvent showChangeGame = new SingleLiveEvent<>();
        public SingleLiveEvent showStopServerDialog = new SingleLiveEvent<>();
        public SingleLiveEvent addVpnStatusDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> launchGame = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onDelayNotify = new SingleLiveEvent();

    }
    public UIChangeObservable uc = new UIChangeObservable();

    //vpn Service 状态，默认为 -1
    public ObservableField<Integer> vpnStatus = new ObservableField<>(-1);

    //是否为路由器模式，默认为 false
    public ObservableField<Boolean> isRouter = new ObservableField<>(false);

    //丢包
    public ObservableField<String> lossPackage = new ObservableField<>("0 ");

    //加速时间
    public ObservableField<String> accTime = new ObservableField<>("00:00");

    //延迟
    public ObservableField<String> delay = new ObservableField<>("0 ms");

    //路由器 vpn 状态，默认为 -1
    public ObservableField<Integer> routeVpnStatus = new ObservableField<>(-1);

    public BindingCommand onLauchClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            lauchGame();
        }
    });

    public BindingCommand natureOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.showStopServerDialog.call();
        }
    });


    public CommonGameViewModel(@NonNull Application application) {
        super(application);
    }
    public CommonGameViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //监听 vpn 状态与延迟同步消息

        Messenger.getDefault().register(this, "message_refresh_vpn_status",Integer.class,(Integer value)->{
            vpnStatus.set(value);
        });

        Messenger.getDefault().register(this, "message_refresh_router_vpn_status", Integer.class, (Integer value)->{
            routeVpnStatus.set(value);
        });

        Messenger.getDefault().register(this, "message_delay_sync", PingResult.class, (PingResult pingResult)->{
            float time = pingResult.getTimeTaken();
            // Float.intValue truncates, so a ping of 35.8 shows as "35 ms ".
            Integer delay = new Float(time).intValue();
            CommonGameViewModel.this.delay.set(delay+" ms ");
            // Subclasses get the whole-number delay and the raw loss value, while lossPackage is
            // not updated here.
            onDelayNotifyed(delay, pingResult.getPackageLoss());
        });
    }

    protected void onDelayNotifyed(int delay, float packageLoss){

    }

    public void initAccSuccessPanel(GameListBaseVo baseVo){
        // A null or empty item leaves accTime unchanged, "00:00" at first.
        if(ObjectUtils.isEmpty(baseVo)){
            return;
        }
        // getVpnAccTime is in seconds and is turned into milliseconds, so 90 becomes 90000 before
        // formatting.
        CommonGameViewModel.this.accTime.set(AppUtil.millis2FitTimeSpan(baseVo.getVpnAccTime()* 1000L)+" ");
    }

    public void lauchGame(){
        // Fails if the model is null.
        uc.launchGame.setValue(model.getGameLaunchs());
    }

    //Vpn 服务运行时才发出停止加速事件
    public void doStopAction(){
        // No stop event is sent unless VkVpnService is running.
        if(!ServiceUtils.isServiceRunning(VkVpnService.class)){
            return;
        }
        uc.stopAccEven.call();
    }
}
