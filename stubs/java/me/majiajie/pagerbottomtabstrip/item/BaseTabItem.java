/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.item.BaseTabItem (PagerBottomTabStrip library, not
 * served by any registry here): the view type a custom bottom navigation holds, one per tab.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the item as the selected tab (true) or as an unselected one (false).
     */
    public abstract void setChecked(boolean checked);
}
