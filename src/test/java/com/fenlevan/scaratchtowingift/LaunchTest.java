/*
 * Tests the splash's exits. With storage permissions granted it starts MainActivity and finishes.
 * Rebuilt during its six-second wait, it must still start MainActivity only once. Refused, it
 * toasts and finishes without starting any screen that has a component.
 */
package com.fenlevan.scaratchtowingift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void grantedPermissionsOpenHomeAfterSixSeconds() {
        splashactvity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);

        assertEquals(MainActivity.class.getName(), AppHost.nextScreenName(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void recreatingTheSplashDuringTheWaitOpensHomeOnce() {
        // Granted before the splash is built, so no permission answer is needed during this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<splashactvity> splash = Robolectric.buildActivity(splashactvity.class).setup();
        // recreate() destroys and rebuilds the splash inside the six seconds, so a delayed start
        // left behind by the first instance would show up as a second MainActivity.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        int homes = 0;
        Intent started;
        // Drains the application's shared queue and counts only intents aimed at MainActivity; any
        // other started intent is ignored.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            homes += MainActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    @Test
    public void refusedPermissionsToastAndCloseTheSplash() {
        splashactvity splash = AppHost.launch();
        AppHost.answerPermissions(splash, false);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions"));
        assertTrue(splash.isFinishing());
        Intent started;
        while ((started = shadowOf(splash).getNextStartedActivity()) != null) {
            assertNull(started.getComponent()); // only the system's permission request
        }
    }
}
