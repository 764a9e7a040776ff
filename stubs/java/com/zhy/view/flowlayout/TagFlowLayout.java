/*
 * Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid flowlayout-lib, not served by
 * any registry here): a FlowLayout filled from a TagAdapter. Each tag view is a direct child (child i
 * is position i). Once an OnTagClickListener is set or setMaxSelectCount was called, tapping a tag
 * updates the selection (at most maxSelectCount tags, 0 = no selection, -1 = no limit; the selected
 * views get setSelected(true)) and then calls the OnTagClickListener. Until then the tags take no
 * taps, so they pass through to the views around the layout.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private boolean maxSelectCountSet;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null && tagAdapter != adapter) {
            tagAdapter.setOnDataChangedListener(null);
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        populate();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        wireTags();
    }

    /**
     * Limits how many tags can be selected at once. With 1, tapping another tag moves the
     * selection to it. Selected tags beyond a smaller new limit are dropped.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        maxSelectCountSet = true;
        wireTags();
        // The library clears the whole selection when it is larger than the new limit; this stub
        // drops only the oldest selected tags until the rest fit.
        if (count >= 0) {
            while (selected.size() > count) {
                Iterator<Integer> it = selected.iterator();
                int position = it.next();
                it.remove();
                markUnselected(position);
            }
        }
    }

    @Override
    public void onChanged() {
        populate();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        // Positions may now name other items, so the selection starts over.
        selected.clear();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            addView(tagAdapter.getView(this, i, tagAdapter.getItem(i)));
        }
        wireTags();
    }

    /** Lets the tags take taps once somebody listens for them or selection was configured. */
    private void wireTags() {
        if (onTagClickListener == null && !maxSelectCountSet) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> onTagTapped(v, position));
        }
    }

    private void onTagTapped(View view, int position) {
        if (maxSelectCount != 0) {
            if (selected.contains(position)) {
                selected.remove(position);
                markUnselected(position);
            } else {
                if (maxSelectCount == 1 && !selected.isEmpty()) {
                    for (Integer old : new ArrayList<>(selected)) {
                        selected.remove(old);
                        markUnselected(old);
                    }
                }
                if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                    selected.add(position);
                    View child = getChildAt(position);
                    child.setSelected(true);
                    tagAdapter.onSelected(position, child);
                }
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void markUnselected(int position) {
        if (position < getChildCount()) {
            View child = getChildAt(position);
            child.setSelected(false);
            if (tagAdapter != null) {
                tagAdapter.unSelected(position, child);
            }
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
