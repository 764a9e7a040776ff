package com.app.vk.games;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.home.fragment.acc.FragmentAccModel;
import com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The edit cycle of "my games" (on a tall screen, so that three rows show at once): a drag saves the order, checked rows are removed, no editing while a session exists. */
@Config(qualifiers = "w360dp-h1400dp")
public class MyGamesEditTest extends GameListTestBase {

    @Test
    public void dragOrderIsSavedCheckedRowsRemovedAndEditingRefusedDuringSession() {
        loginAs("13900000009");
        HomeActivity home = startHome();
        View root = fragment(home, AccFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.acc_recycle_view);
        // The edit toggle is the second child of the title's parent; its text changes with the
        // edit state.
        View edit = ((ViewGroup) root.findViewById(R.id.title).getParent()).getChildAt(1);
        waitFor("hot game chips", () -> find(root, "原神") != null, 10000);
        for (String game : new String[]{"和平精英", "王者荣耀", "原神"}) {
            ((View) find(root, game).getParent()).performClick();
            waitFor(game + " in my games", () -> find(list, game) != null, 5000);
        }
        assertEquals(Arrays.asList("和平精英", "王者荣耀", "原神"), titles(list));

        tap(edit);
        assertEquals("完成", texts(edit).get(0));
        // Row 0 is dragged below row 2, so the order becomes 1, 2, 0.
        dragDown(list, 0, 2);
        assertEquals(Arrays.asList("王者荣耀", "原神", "和平精英"), titles(list));
        // 完成 writes the order to Room, and the rows are read back from it in that order
        tap(edit);
        FragmentAccModel model = fragment(home, AccFragment.class).viewModel;
        // The model's list is read back from Room, so this proves the save and not just the
        // adapter's order.
        waitFor("saved order", () -> names(model).equals(Arrays.asList("王者荣耀", "原神", "和平精英")), 5000);
        assertEquals("编辑", texts(edit).get(0));

        tap(edit);
        // Two levels above the title is the row; its child 0 is the checkbox.
        View row = (View) find(list, "原神").getParent().getParent();
        tap(((ViewGroup) row).getChildAt(0));
        // With a row checked, the toggle reads 移除 and removes instead of finishing.
        assertEquals("移除", texts(edit).get(0));
        tap(edit);
        waitFor("checked row removed", () -> names(model).equals(Arrays.asList("王者荣耀", "和平精英")), 5000);
        assertEquals("编辑", texts(edit).get(0));

        // a session (kept as GameDetailContainerModel keeps it) refuses editing
        Injection.provideDemoRepository().saveAccSession("{\"id\":1002,\"username\":\"u\",\"password\":\"p\"}");
        tap(edit);
        assertEquals("请先停止加速再编辑", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", texts(edit).get(0));
        assertEquals(View.GONE, ((ViewGroup) find(list, "王者荣耀").getParent().getParent()).getChildAt(0).getVisibility());
    }

    private static java.util.List<String> names(FragmentAccModel model) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Reads the model rather than the views, so the order reflects the data.
        for (ItemAccGameStyleViewModel item : model.observableList) out.add(item.name.get());
        return out;
    }

    /** A long press on a row, then a finger move down over the rows below it, then the lift. */
    private static void dragDown(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // 800 ms is past the platform's long-press timeout, so the drag starts before the first
        // move.
        idle(800);
        // Two pixels above the target row's bottom keeps the finger inside that row.
        float end = list.getChildAt(to).getBottom() - 2;
        // Twenty small steps let the rows swap one at a time instead of jumping.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 20f, 0));
            idle(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        // Gives the drop animation and its callback time to finish.
        idle(500);
    }
}
