// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: it talks
// to no network and only lets the app's ad code run.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A plain grey placeholder where the ad's icon would show. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
