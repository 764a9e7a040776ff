package com.app.vk;

/**
 * Binding ids, as the data-binding compiler generates them for this module (no annotation processor runs in this
 * build). The values match DataBinderMapperImpl.InnerBrLookup and the numbers the code passes directly.
 */
public class BR {
    /**
     * Id 0 stands for every property at once, which an ObservableField reports on set().
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int circle = 2;
    public static final int hotHintAdapter = 3;
    public static final int toolbarViewModel = 4;
    /**
     * Both binding classes compare against this value, 5, directly in setVariable and
     * notifyPropertyChanged.
     */
    public static final int viewModel = 5;
}
