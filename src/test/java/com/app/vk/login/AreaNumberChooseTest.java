/*
 * Opens the prefix picker from the login screen's default prefix and waits for the code list to
 * load. It filters the list by a romanized name, by a term with no match and by a digit code. It
 * then picks the match and checks that the picker finishes and the login screen shows the new
 * prefix.
 */
package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.databinding.ActivityAreaNumberChooseBinding;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.area.AreaNumberChooseActivity;

import org.junit.Test;

/** The dialling prefix is picked from common/idd_code, searched, and comes back to the login screen. */
public class AreaNumberChooseTest extends LoginTestBase {

    @Test
    public void pickedPrefixComesBackToLogin() {
        LoginActivity login = launch(LoginActivity.class, null);
        View screen = login.getWindow().getDecorView();
        tap(screen, "+86");
        AreaNumberChooseActivity picker = next(AreaNumberChooseActivity.class);
        View list = picker.getWindow().getDecorView();
        waitFor("the code list", () -> texts(list).contains("中国香港") && texts(list).contains("+852"), 10000);

        ActivityAreaNumberChooseBinding b = binding(picker);
        b.searchTextView.setText("hongkong");
        idle(200);
        // Only the list's rows are read, so the search box's own text is left out.
        assertEquals(java.util.Arrays.asList("中国香港", "+852"), texts(rows(list)));
        b.searchTextView.setText("nowhere");
        idle(200);
        // No text starting with "+" means no code row survived the filter.
        assertTrue(texts(list).stream().noneMatch(t -> t.startsWith("+")));
        b.searchTextView.setText("852");
        idle(200);
        // Filtering by the digit code must leave the region's row on screen for the tap to find.
        tap(list, "中国香港");
        assertTrue(picker.isFinishing());
        assertTrue(find(screen, "+852") != null);
    }

    /**
     * Depth-first search for the first RecyclerView under v, or null if there is none.
     */
    private static RecyclerView rows(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = rows(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
