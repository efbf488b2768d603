/*
 * A smoke run that reaches home through AppHost.openHome() and walks the window's view tree depth
 * first, printing each visible non-empty text; it asserts nothing, so it fails only if starting
 * the app throws.
 */
package com.fenlevan.scaratchtowingift;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone would (see README): the LAUNCHER activity, storage permissions granted when
 * asked, the splash's 6 seconds, then prints the screen that it opens and the texts that it shows.
 * Run alone; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = AppHost.openHome();
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden group is skipped together with all its children, even children that are marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and filled EditTexts are TextViews too, so their texts print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
