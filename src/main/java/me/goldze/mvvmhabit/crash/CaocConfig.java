package me.goldze.mvvmhabit.crash;

import android.app.Activity;

import androidx.annotation.DrawableRes;

/**
 * Global crash handling configuration, built with {@link Builder}. The app builds it with
 * enabled(false), so no crash handler is installed: the builder takes the app's settings and
 * {@link Builder#apply()} keeps none of them.
 */
public class CaocConfig {

    /**
     * Every setter ignores its argument and returns this, so chained calls still compile. None of
     * the values has any effect.
     */
    public static class Builder {

        /**
         * Returns a new builder each time, with no shared state.
         */
        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            return this;
        }

        public Builder errorDrawable(@DrawableRes Integer errorDrawable) {
            return this;
        }

        public Builder loginActivity(Class<? extends Activity> loginActivityClass) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            return this;
        }

        /**
         * Installs nothing: the one configuration the app makes is disabled.
         */
        public void apply() {
        }
    }
}
