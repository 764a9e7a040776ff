package me.goldze.mvvmhabit.bus.event;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer, and is not
 * re-delivered when an observer (re)subscribes later. A value set while nobody observes stays
 * pending until the first active observer receives it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The first wrapped observer to see the value clears the flag, so other observers
                // skip it. A re-subscription replays the last value with the flag already false,
                // so it is ignored.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Set before super.setValue, which dispatches synchronously. Set after it, observers would
        // see false and drop the value.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without data. On the main thread it is delivered at once; from another
     * thread it is posted to the main thread.
     */
    public void call() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null);
        } else {
            // postValue later calls setValue on the main thread, which raises the pending flag
            // there.
            postValue(null);
        }
    }
}
