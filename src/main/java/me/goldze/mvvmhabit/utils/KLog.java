package me.goldze.mvvmhabit.utils;

/**
 * Switch of the framework's logging.
 */
public final class KLog {
    private static boolean isShowLog = false;

    private KLog() {
    }

    public static void init(boolean showLog) {
        isShowLog = showLog;
    }
}
