/*
 * Builds every screen's view model for the androidx ViewModelProvider, giving each one the same
 * Application and the one DataRepository obtained through Injection. Callers get the factory from
 * getInstance, which creates it lazily once and then reuses it; ViewModelProvider then calls
 * create with the requested class. create walks a fixed chain of class checks and constructs the
 * first matching type, so a view model class has to be listed there before any screen can request
 * it. destroyInstance drops the cached factory so the next getInstance builds a fresh one.
 */
package com.app.vk.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.about.AbountUsViewModel;
import com.app.vk.ui.allgame.AllGameViewModel;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.app.vk.ui.gamedetail.GameDetailViewModel;
import com.app.vk.ui.gamedetail.GameMonitorViewModel;
import com.app.vk.ui.gamedetail.nodelist.NodeListChooseViewModel;
import com.app.vk.ui.gamedetail.nodelist.NodeListViewModel;
import com.app.vk.ui.home.HomeViewModel;
import com.app.vk.ui.home.fragment.acc.FragmentAccModel;
import com.app.vk.ui.home.fragment.main.HomeFragmentModel;
import com.app.vk.ui.home.fragment.main.allgame.FragmentAllGameModel;
import com.app.vk.ui.home.fragment.main.router.RouterViewModel;
import com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterViewModel;
import com.app.vk.ui.home.fragment.my.FragmentMyModel;
import com.app.vk.ui.idcard.GlobalIdCardView;
import com.app.vk.ui.idcard.IdCardApplyResultView;
import com.app.vk.ui.idcard.IdCardView;
import com.app.vk.ui.login.LoginViewModel;
import com.app.vk.ui.login.RegisteForLoginViewModel;
import com.app.vk.ui.login.area.AreaNumberChooseViewModel;
import com.app.vk.ui.login.verify.CodeVerifyViewModel;
import com.app.vk.ui.notice.NoticeViewModel;
import com.app.vk.ui.relative.MySelfInfoViewModel;
import com.app.vk.ui.search.SearchViewModel;
import com.app.vk.ui.setting.SettingViewModel;
import com.app.vk.ui.setting.unregister.UnRegisterViewModel;
import com.app.vk.web.WebViewModel;
import com.renritix.verykuai.wxapi.WxEntryViewModel;
import com.renritix.verykuai.wxapi.WxPayEntryViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field keeps the Application passed on the first getInstance call, which lives as
     * long as the process. volatile makes a fully built factory visible to threads that read it
     * without taking the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    /**
     * Double-checked locking: the outer null test skips the lock once the factory exists, and the
     * inner one stops two threads that both saw null from building two factories. Only the first
     * caller's application is used; later arguments are ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Injection.provideDemoRepository returns the cached DataRepository if one
                    // exists. So a factory rebuilt after destroyInstance still shares the old
                    // repository unless DataRepository.destroyInstance was also called.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // This does not touch view models already created or the repository they hold; it only
        // forces the next getInstance to build a new factory.
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * isAssignableFrom is true when the listed class equals modelClass or is a subclass of it, so
     * each test asks whether the listed type is a modelClass. That makes branch order matter:
     * asking for a common supertype of several listed classes returns the first of them, e.g. a
     * request for a supertype of LoginViewModel yields a LoginViewModel. It also means the (T)
     * cast always holds, since the new object is an instance of modelClass.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //有多少个ViewModel，这里就要new多少个ViewModel。不同在于根据类名判断，控制生成哪个ViewModel
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Every branch passes the same mApplication and mRepository, so all view models share
            // one repository and its local and network sources.
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeFragmentModel.class)) {
            return (T) new HomeFragmentModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FragmentMyModel.class)) {
            return (T) new FragmentMyModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FragmentAccModel.class)) {
            return (T) new FragmentAccModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FragmentAllGameModel.class)) {
            return (T) new FragmentAllGameModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AbountUsViewModel.class)) {
            return (T) new AbountUsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NoticeViewModel.class)) {
            return (T) new NoticeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GameDetailViewModel.class)) {
            return (T) new GameDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GameDetailContainerModel.class)) {
            return (T) new GameDetailContainerModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(IdCardView.class)) {
            return (T) new IdCardView(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GlobalIdCardView.class)) {
            return (T) new GlobalIdCardView(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RegisteForLoginViewModel.class)) {
            return (T) new RegisteForLoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AreaNumberChooseViewModel.class)) {
            return (T) new AreaNumberChooseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CodeVerifyViewModel.class)) {
            return (T) new CodeVerifyViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RouterViewModel.class)) {
            return (T) new RouterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GameMonitorViewModel.class)) {
            return (T) new GameMonitorViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MySelfInfoViewModel.class)) {
            return (T) new MySelfInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddByRouterViewModel.class)) {
            return (T) new AddByRouterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(IdCardApplyResultView.class)) {
            return (T) new IdCardApplyResultView(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NodeListChooseViewModel.class)) {
            return (T) new NodeListChooseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NodeListViewModel.class)) {
            return (T) new NodeListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UnRegisterViewModel.class)) {
            return (T) new UnRegisterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WxEntryViewModel.class)) {
            return (T) new WxEntryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WxPayEntryViewModel.class)) {
            return (T) new WxPayEntryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AllGameViewModel.class)) {
            return (T) new AllGameViewModel(mApplication, mRepository);
        }
        // Reached when modelClass matches none of the listed types, e.g. a new view model that was
        // not added to the chain; the exception propagates to the code that requested the view
        // model.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
