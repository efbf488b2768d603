/*
 * Drives the app under Robolectric the way a phone would. launch() finds the LAUNCHER activity
 * through the package manager and builds it, and answerPermissions() replies to the splash's last
 * permission request and then advances the main looper six seconds. open() and openNext() turn an
 * intent into a built activity, and openHome() chains all of these to reach MainActivity. The
 * helpers share Robolectric's global state, the queue of started intents and the main looper, so
 * tests call them in the order a user would act.
 */
package com.fenlevan.scaratchtowingift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/** Runs the app in Robolectric as a phone would: from its LAUNCHER activity, with its sound known to the player. */
final class AppHost {

    private AppHost() {
    }

    /** Starts the activity that the manifest's LAUNCHER intent names. */
    static splashactvity launch() {
        // ShadowMediaPlayer needs media info for a data source before it can play it, so every
        // source is given a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving through the package manager exercises the manifest itself: if no activity
        // declares LAUNCHER, launcher is null and the next line throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return (splashactvity) open(intent);
    }

    /** Answers the splash's permission request, if it asked, as a user would, then lets its 6 seconds pass. */
    static void answerPermissions(splashactvity splash, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                // Granting on the shadow application as well makes later permission checks agree
                // with the results passed to the splash.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            }
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Idles even when nothing was asked, so a splash that already held its permissions still
        // reaches its delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** The home screen, opened from the app's start with the permissions granted. */
    static MainActivity openHome() {
        splashactvity splash = launch();
        answerPermissions(splash, true);
        MainActivity home = (MainActivity) openNext(splash);
        // Emptying the shared queue means the first intent a test reads after this is one that the
        // home screen started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the permission request
        return home;
    }

    /** Opens the screen that the given one started last, as the system would. */
    static Activity openNext(Activity from) {
        // getNextStartedActivity consumes the intent, so a screen's start is either opened here or
        // named by nextScreenName, never both.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The class name of the screen that the given one started last. */
    static String nextScreenName(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * setup() runs create, start, resume and visible, and the intent is passed along so that
     * getIntent() sees the caller's extras. An unknown class name becomes an AssertionError.
     */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses a view of the screen and lets the main thread run what it posted. */
    static void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // idle() runs only posts that are already due; delayed posts wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
