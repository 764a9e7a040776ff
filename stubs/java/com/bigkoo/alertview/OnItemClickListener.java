/*
 * Stand-in for com.bigkoo.alertview.OnItemClickListener (Bigkoo Android-AlertView, not served by
 * any registry here).
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView that was tapped
     * @param position index of the tapped button (destructive buttons first, then the others),
     *                 or -1 for cancel
     */
    void onItemClick(Object o, int position);
}
