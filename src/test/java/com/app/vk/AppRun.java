package com.app.vk;

import androidx.appcompat.app.AlertDialog;

import com.app.vk.ui.home.HomeActivity;

import org.junit.Test;

/**
 * Not a test: the README's run command. Starts the API server stand-in and the app from its launcher under
 * Robolectric, and prints what the screen shows once the splash has gone.
 */
public class AppRun extends AppTestBase {
    @Test
    public void run() {
        HomeActivity home = startHome();
        // Any visible text means the home layout is up. The 3000 ms idle that follows lets loaded
        // data fill the screen before it is printed.
        waitFor("the catalogue", () -> false == texts(home.getWindow().getDecorView()).isEmpty(), 5000);
        idle(3000);
        System.out.println("==== screen of " + home.getClass().getSimpleName() + " ====");
        for (String line : texts(home.getWindow().getDecorView())) System.out.println(line);
        // A null title matches any showing AlertDialog.
        AlertDialog dialog = latestAlert(null);
        if (dialog != null) {
            System.out.println("---- dialog on top ----");
            for (String line : texts(dialog.getWindow().getDecorView())) System.out.println(line);
        }
        System.out.println("==== end of screen ====");
    }
}
