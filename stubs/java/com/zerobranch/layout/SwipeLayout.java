/*
 * Stand-in for com.zerobranch.layout.SwipeLayout (zerobranch android-swipe-layout, not served by
 * any registry here): a FrameLayout whose dragged child slides horizontally to uncover a menu
 * child behind it.
 *
 * Children are told apart by android:layout_gravity: a child with gravity end/right is the right
 * menu, one with start/left the left menu, and the child without horizontal gravity (the last one
 * if several) is the dragged item. Dragging the item left uncovers the right menu, dragging it right
 * the left menu; released past half the menu width it opens, otherwise it closes. openRight and
 * close do the same from code.
 */
package com.zerobranch.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /** Direction of onOpen: the left menu was opened. */
    public static final int LEFT = 1;
    /** Direction of onOpen: the right menu was opened. */
    public static final int RIGHT = 2;

    private static final int STATE_CLOSED = 0;
    private static final int STATE_LEFT_OPEN = 1;
    private static final int STATE_RIGHT_OPEN = 2;

    private final int touchSlop;
    private boolean enabledSwipe = true;
    private SwipeActionsListener actionsListener;
    private int state = STATE_CLOSED;
    private ValueAnimator settleAnimator;

    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.actionsListener = listener;
    }

    /**
     * With false the item can't be dragged; opening and closing from code still work.
     */
    public void setEnabledSwipe(boolean enabled) {
        this.enabledSwipe = enabled;
    }

    public boolean isClosed() {
        return state == STATE_CLOSED;
    }

    public void openRight(boolean animated) {
        View menu = findMenu(Gravity.RIGHT);
        if (menu != null) {
            moveTo(-menu.getWidth(), STATE_RIGHT_OPEN, animated, false);
        }
    }

    public void close(boolean animated) {
        moveTo(0, STATE_CLOSED, animated, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A menu may have changed width; an open item keeps its menu fully uncovered.
        View item = findDraggedItem();
        if (item == null || settleAnimator != null) {
            return;
        }
        if (state == STATE_RIGHT_OPEN) {
            View menu = findMenu(Gravity.RIGHT);
            item.setTranslationX(menu == null ? 0 : -menu.getWidth());
        } else if (state == STATE_LEFT_OPEN) {
            View menu = findMenu(Gravity.LEFT);
            item.setTranslationX(menu == null ? 0 : menu.getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabledSwipe || findDraggedItem() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag(ev)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View item = findDraggedItem();
        if (!enabledSwipe || item == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isHorizontalDrag(ev)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    item.setTranslationX(clamp(startOffset + ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(item.getTranslationX());
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        cancelAnimation();
        downX = ev.getX();
        downY = ev.getY();
        View item = findDraggedItem();
        startOffset = item == null ? 0 : item.getTranslationX();
        dragging = false;
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return dx > touchSlop && dx > dy;
    }

    private float clamp(float offset) {
        View right = findMenu(Gravity.RIGHT);
        View left = findMenu(Gravity.LEFT);
        float min = right == null ? 0 : -right.getWidth();
        float max = left == null ? 0 : left.getWidth();
        return Math.max(min, Math.min(max, offset));
    }

    /** After a drag: opens the uncovered menu when more than half of it shows, else closes. */
    private void settle(float offset) {
        View right = findMenu(Gravity.RIGHT);
        View left = findMenu(Gravity.LEFT);
        if (offset < 0 && right != null && -offset > right.getWidth() / 2f) {
            moveTo(-right.getWidth(), STATE_RIGHT_OPEN, true, true);
        } else if (offset > 0 && left != null && offset > left.getWidth() / 2f) {
            moveTo(left.getWidth(), STATE_LEFT_OPEN, true, true);
        } else {
            moveTo(0, STATE_CLOSED, true, true);
        }
    }

    private void moveTo(float target, int newState, boolean animated, boolean byDrag) {
        View item = findDraggedItem();
        if (item == null) {
            return;
        }
        cancelAnimation();
        if (!animated || item.getTranslationX() == target) {
            item.setTranslationX(target);
            reachState(newState, byDrag);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(item.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> item.setTranslationX((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (settleAnimator == animation) {
                    settleAnimator = null;
                }
                if (!cancelled) {
                    item.setTranslationX(target);
                    reachState(newState, byDrag);
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void cancelAnimation() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
        }
    }

    /** Tells the listener when the item becomes fully open or fully closed. */
    private void reachState(int newState, boolean byDrag) {
        int old = state;
        state = newState;
        if (actionsListener == null || old == newState) {
            return;
        }
        if (newState == STATE_CLOSED) {
            actionsListener.onClose();
        } else {
            actionsListener.onOpen(newState == STATE_RIGHT_OPEN ? RIGHT : LEFT, byDrag);
        }
    }

    /**
     * Found by gravity in this stub; the zerobranch library takes the dragged item and menus from
     * its draggedItem, rightItem and leftItem attributes.
     */
    private View findDraggedItem() {
        View found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontalGravity(child) == 0) {
                found = child;
            }
        }
        return found;
    }

    /** @param side Gravity.LEFT or Gravity.RIGHT */
    private View findMenu(int side) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontalGravity(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** Gravity.LEFT, Gravity.RIGHT or 0 (no horizontal gravity), resolved for the layout direction. */
    private int horizontalGravity(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.gravity == -1) {
            return 0;
        }
        int absolute = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection());
        int horizontal = absolute & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.LEFT) {
            return horizontal;
        }
        return 0;
    }

    public interface SwipeActionsListener {
        /**
         * The item is fully open.
         *
         * @param direction    LEFT or RIGHT: which menu is uncovered
         * @param isContinuous true when a drag opened it, false when a call did
         */
        void onOpen(int direction, boolean isContinuous);

        /**
         * The item is fully closed again.
         */
        void onClose();
    }
}
