/*
 * A ProgressBar that always spins, with no fixed progress value.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate spinning progress indicator.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        // Uses the theme's progressBarStyle as the default, so the view looks like a plain
        // ProgressBar unless a layout style overrides it.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
