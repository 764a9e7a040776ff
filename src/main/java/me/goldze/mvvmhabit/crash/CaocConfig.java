package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.Utils;

/**
 * Global crash handling configuration. Built with {@link Builder} and installed with
 * {@link Builder#apply()}. When enabled, an uncaught exception relaunches restartActivity in a new
 * task and ends the crashed process (unless the previous crash was less than
 * minTimeBetweenCrashesMs ago, in which case the default handler runs, to avoid a restart loop).
 * When disabled, nothing is installed.
 */
public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;
    public static final int BACKGROUND_MODE_CRASH = 2;

    private static CaocConfig currentConfig = new CaocConfig();
    private static long lastCrashTimestamp = 0;

    private int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable = null;
    private Class<? extends Activity> loginActivityClass = null;
    private Class<? extends Activity> restartActivityClass = null;

    /**
     * The configuration last applied (defaults before any apply()).
     */
    public static CaocConfig getConfig() {
        return currentConfig;
    }

    private static void install(final CaocConfig config) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                long now = System.currentTimeMillis();
                boolean tooSoon = now - lastCrashTimestamp < config.minTimeBetweenCrashesMs;
                lastCrashTimestamp = now;
                if (tooSoon || config.restartActivityClass == null
                        || config.backgroundMode == BACKGROUND_MODE_CRASH) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                Context context = Utils.getApp();
                Intent intent = new Intent(context, config.restartActivityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
    }

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            CaocConfig currentConfig = CaocConfig.currentConfig;
            CaocConfig config = new CaocConfig();
            config.backgroundMode = currentConfig.backgroundMode;
            config.enabled = currentConfig.enabled;
            config.showErrorDetails = currentConfig.showErrorDetails;
            config.showRestartButton = currentConfig.showRestartButton;
            config.trackActivities = currentConfig.trackActivities;
            config.minTimeBetweenCrashesMs = currentConfig.minTimeBetweenCrashesMs;
            config.errorDrawable = currentConfig.errorDrawable;
            config.loginActivityClass = currentConfig.loginActivityClass;
            config.restartActivityClass = currentConfig.restartActivityClass;
            builder.config = config;
            return builder;
        }

        /**
         * One of BACKGROUND_MODE_SILENT, BACKGROUND_MODE_SHOW_CUSTOM, BACKGROUND_MODE_CRASH.
         */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder loginActivity(Class<? extends Activity> loginActivityClass) {
            config.loginActivityClass = loginActivityClass;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /**
         * Stores the configuration and, when it is enabled, installs the crash handler.
         */
        public void apply() {
            CaocConfig.currentConfig = config;
            if (config.enabled) {
                install(config);
            }
        }
    }
}
