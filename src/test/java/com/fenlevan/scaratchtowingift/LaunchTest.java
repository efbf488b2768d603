package com.fenlevan.scaratchtowingift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ../shared/JOBS.md #1: the splash. */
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
