/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
 * (PagerBottomTabStrip library, not served by any registry here). Written from the project's callers.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /**
     * A different tab became selected.
     *
     * @param index the tab now selected
     * @param old   the tab selected before
     */
    void onSelected(int index, int old);

    /**
     * The tab that is already selected was selected again.
     */
    void onRepeat(int index);
}
