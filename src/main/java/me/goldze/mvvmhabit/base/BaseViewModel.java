package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;

/**
 * Base view model.
 * <ul>
 * <li>{@code model}: the data layer object.</li>
 * <li>As a {@code Consumer<Disposable>} it is passed to {@code doOnSubscribe(this)}: the
 * subscriptions are disposed when the view model is cleared.</li>
 * <li>Lifecycle hooks onStart/onResume/onDestroy follow the lifecycle of the
 * BaseActivity/BaseFragment that hosts it.</li>
 * <li>UI requests (start an activity, finish, loading dialog, zone chooser) are sent as one-off
 * events that the hosting BaseActivity/BaseFragment carries out; they may be called from any
 * thread.</li>
 * <li>When cleared, it also removes its Messenger registrations.</li>
 * </ul>
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements LifecycleEventObserver, Consumer<Disposable> {
    public M model;
    private UIChangeLiveData uiChange;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        // model stays null here, so a subclass that uses this constructor must not read model.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        // The object is created on first use, and all later callers share the same instance.
        if (uiChange == null) {
            uiChange = new UIChangeLiveData();
        }
        return uiChange;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        dispatch(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        dispatch(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        // When bundle is null, the BUNDLE key is left out. The host then reads null and adds no
        // extras.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        dispatch(getUC().startActivityEvent, params);
    }

    /**
     * Opens {@link ContainerActivity} hosting the fragment with this canonical class name; bundle
     * becomes the fragment's arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        dispatch(getUC().startContainerActivityEvent, params);
    }

    /**
     * Finishes the hosting activity.
     */
    public void finish() {
        dispatch(getUC().finishEvent, null);
    }

    /**
     * Shows the zone chooser bottom sheet; the zone picked reaches the hosting
     * BaseFragment's onAreaChooseCallBack.
     */
    public void onBottomAreaShow(GameAreaChooseModel gameAreaChooseModel) {
        dispatch(getUC().bottomAreaShowEvent, gameAreaChooseModel);
    }

    private static <T> void dispatch(SingleLiveEvent<T> event, T value) {
        // setValue works only on the main thread. postValue delivers later on the main thread, and
        // several posts before that delivery keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only these three events reach the hooks. ON_CREATE, ON_PAUSE and ON_STOP are ignored.
        switch (event) {
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Collects the subscription (doOnSubscribe(this)) so it is disposed in onCleared.
     */
    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear keeps the container usable, so a subscription added after this is held rather than
        // disposed at once.
        mCompositeDisposable.clear();
        // This drops every Messenger registration this view model made, e.g. WebViewModel's finish
        // message.
        Messenger.getDefault().unregister(this);
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<GameAreaChooseModel> bottomAreaShowEvent = new SingleLiveEvent<>();
    }

    /**
     * These are the keys of the map sent with the start events. The hosts read the map back with
     * the same keys.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
