/*
 * Holds the placement IDs read by the scratch screen's banner and interstitial ads.
 */
package com.fenlevan.scaratchtowingift;

public class Glob {
    public static String fbnative ="YOUR_FB_NATIVE_PLACEMENT_ID";

    public static String fbbanner ="YOUR_FB_BANNER_PLACEMENT_ID";

    public static String fbinterstitial ="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
}
