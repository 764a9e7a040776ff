package com.app.vk.games;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.AppTestBase;
import com.app.vk.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Finding and touching the views of the game lists. */
abstract class GameListTestBase extends AppTestBase {

    /** The first visible fragment of the class, searched through the child fragment managers too. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns null when no visible instance exists.
        return find(activity.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            // A match at a level wins over its children. Child managers are searched only for
            // added fragments, and a match must be visible, so hidden pager pages are skipped.
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), cls);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The bottom zone picker (BottomDialogHelper) while it shows. */
    static Dialog zonePicker() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps every dialog ever shown, so only one still showing counts, and
            // the picker is told apart by its R.id.area container.
            if (d.isShowing() && d.findViewById(R.id.area) != null) return d;
        }
        return null;
    }

    /** The first RecyclerView under root. */
    static RecyclerView recycler(View root) {
        // A depth-first search, so the first list in child order wins; returns null when there is
        // none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The R.id.title texts of the list's rows, "" for a row without one. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.title);
            out.add(title == null ? "" : ((TextView) title).getText().toString());
        }
        return out;
    }

    /** A click, then the bindings' next frame. */
    static void tap(View v) {
        v.performClick();
        idle(100);
    }

    /** A finger drag from right to left across the view. */
    static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // The drag starts 10 px inside the right edge. With a width of 360 it starts at 350 and
        // moves in tenths (315, 280, … 0) at 10 ms steps, then lifts at x = 10 after 120 ms.
        float from = v.getWidth() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * from / 10f, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, y, 0));
        // Gives the swipe layout time to settle open.
        idle(500);
    }
}
