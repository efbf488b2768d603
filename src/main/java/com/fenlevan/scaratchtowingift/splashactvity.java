/*
 * Shows a full-screen splash, makes sure the external storage read and write permissions are held,
 * then after a 6-second wait opens MainActivity and closes itself. On Android 6.0 and later,
 * missing permissions are requested first, and the wait starts only once both are granted. A
 * denial shows a toast and ends the activity. A Facebook interstitial is loaded on each resume and
 * shown, if it is ready, at the moment MainActivity is launched.
 */
package com.fenlevan.scaratchtowingift;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class splashactvity extends AppCompatActivity
{


    private InterstitialAd interstitialAd;
    // Holds the 6-second wait, so that leaving or recreating the splash cancels it.
    private final Handler handler = new Handler();

    private static final int REQ_CODE_PERMISSOINS = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The no-title feature and full-screen flags are set before setContentView, since window
        // features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashactvity);

        // Runtime permission prompts exist only from API 23, so older devices go straight to the
        // 6-second wait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            checkMultiplePermissions();
        } else {
            // Pre-Marshmallow

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeScreen();
                }
            }, 6000);
        }
    }
    /**
     * Collects whichever storage permissions are not yet held. If any are missing, it requests
     * them and returns, leaving the launch to onRequestPermissionsResult; only when both are
     * already granted does it start the wait here.
     */
    private void checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> textListArray = new ArrayList<>();
            List<String> permissionsNeeded = new ArrayList<String>();

            if (!addPermission(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE))
                textListArray.add("Read Storage");

            if (!addPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                textListArray.add("Write Storage");


            if (permissionsNeeded.size() > 0) {
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQ_CODE_PERMISSOINS);

                return;
            }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeScreen();
                    }
                }, 6000);
        }

    }

    /**
     * Adds the permission to the list whenever it is not held. Returns false only when it is
     * missing and shouldShowRequestPermissionRationale is false, which is the case on a first
     * request and after the user chose not to be asked again; a held permission returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_CODE_PERMISSOINS: {
                // Both permissions are seeded as GRANTED and then overwritten by the results, so
                // one that was already held and never requested still passes; for example, if only
                // WRITE was requested and granted, READ keeps its seeded value and the launch
                // proceeds.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);


                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    // Permission Granted
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HomeScreen();
                        }
                    }, 6000);
                } else {
                    // Any denial ends the splash after a long toast, so on this path MainActivity
                    // is never reached.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }

                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Launches MainActivity, shows the interstitial only if it has finished loading by now, then
     * finishes the splash so back navigation from MainActivity does not return to it.
     */
    private void HomeScreen()
    {
            startActivity(new Intent(splashactvity.this, MainActivity.class));
        showFBInterstitial();
            finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A new InterstitialAd is created on every resume, destroying and replacing the previous
        // one. The 6-second delay gives it time to load before showFBInterstitial checks it.
        loadFBInterstitial();

    }

    /**
     * Destroys any previous ad first so only one InterstitialAd is held at a time, then loads a
     * new one with the placement id in Glob.fbinterstitial.
     */
    public void loadFBInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Create Interstitial Ad
        interstitialAd = new InterstitialAd(splashactvity.this, Glob.fbinterstitial);

        // Set Listeners for the Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Tag FB", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Tag FB", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Tag FB", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Tag FB", "Interstitial ad impression logged!");
            }
        });
        // Loading is asynchronous, and every listener callback above only logs, so the splash
        // moves on by its timer whether the ad loads, fails or never answers.
        interstitialAd.loadAd();
    }

    // Method to Show Interstitial Ad
    public void showFBInterstitial() {
        // isAdLoaded guards against showing before the load has finished or after it has failed;
        // in that case the method only logs.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable on this handler. The ad is then destroyed
        // before super.onDestroy runs.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
