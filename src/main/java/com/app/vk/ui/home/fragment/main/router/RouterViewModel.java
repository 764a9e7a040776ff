/*
 * Provides the announcement data and strip visibility for the router screen. consoleAnnouce
 * requests announcements with argument 1 from the repository. It posts the result to uc.annouces,
 * which RouterFragment observes; when the server returns none, a single built-in notice is posted
 * instead. The close command hides the strip by setting noticeTextVisible to GONE.
 */
package com.app.vk.ui.home.fragment.main.router;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * <p>文件描述：路由器ViewModel<p>
 */
public class RouterViewModel extends ToolbarViewModel<DataRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts hidden; RouterFragment sets it to 0 (VISIBLE) when announcements arrive.
     */
    public ObservableField<Integer> noticeTextVisible = new ObservableField<>(View.GONE);

    public BindingCommand onAnnounceCloseClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            noticeTextVisible.set(View.GONE);
        }
    });


    /**
     * Overrides the base class flag to true for this screen.
     */
    @Override
    public boolean isSearchByRouter() {
        return true;
    }

    public RouterViewModel(@NonNull Application application) {
        super(application);
    }

    public RouterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {
        /**
         * SingleLiveEvent hands each posted list to the fragment's observer.
         */
        public SingleLiveEvent<List<AnnounceModel>> annouces = new SingleLiveEvent<>();
    }

    public void consoleAnnouce() {
        // The repository call goes through the shared scheduler and exception transformers before
        // subscribing.
        model.console_announce(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<AnnounceModel>>(this) {
                    @Override
                    public void onResult(List<AnnounceModel> announceModels, Long serverTime, UserCertificationResponse userCertification) {
                        // A null or empty reply is replaced by one built-in notice with an empty
                        // href, so the fragment shows it and a tap opens nothing.
                        if (ObjectUtils.isEmpty(announceModels)) {
                            if (announceModels == null) {
                                announceModels = new ArrayList<>();
                            }
                            AnnounceModel announceModel = new AnnounceModel("主机加速目前还在测试阶段，如有问题请联系技师", "", "", System.currentTimeMillis());
                            announceModels.add(announceModel);
                        }
                        // setValue is LiveData's main-thread setter, so this depends on the
                        // scheduler transformer delivering results on the main thread.
                        uc.annouces.setValue(announceModels);
                    }
                });
    }
}
