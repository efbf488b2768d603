// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: it talks
// to no network and only lets the app's ad code run.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
