// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: it talks
// to no network and only lets the app's ad code run.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The "Ad" mark beside a native ad. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // Ignores the ad and layout it is given, unlike the SDK view, which shows the AdChoices
        // icon.
        setText("Ad");
    }
}
