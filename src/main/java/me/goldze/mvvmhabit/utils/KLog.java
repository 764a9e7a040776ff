package me.goldze.mvvmhabit.utils;

/**
 * Switch of the framework's logging. Nothing reads the setting, so it is not kept.
 */
public final class KLog {

    private KLog() {
    }

    /**
     * A no-op, so existing init calls still compile. showLog has no effect.
     */
    public static void init(boolean showLog) {
    }
}
