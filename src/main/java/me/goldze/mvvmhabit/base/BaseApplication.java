package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * Application base that remembers the running instance for {@link #getInstance()}.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set in onCreate. Anything that calls getInstance before this gets null.
        sInstance = this;
    }

    /**
     * The running application; null before its onCreate.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }
}
