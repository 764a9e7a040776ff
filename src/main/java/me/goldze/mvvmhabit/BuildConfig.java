package me.goldze.mvvmhabit;

/**
 * Hand-written stand-in for the BuildConfig class that the Android build generates for the
 * me.goldze.mvvmhabit library module. Only the field the code reads is declared.
 */
public final class BuildConfig {
    /**
     * When true, EncryptInterceptor sends request bodies unencrypted. Release builds encrypt.
     */
    public static final boolean NO_ENCRPT = false;

    private BuildConfig() {
    }
}
