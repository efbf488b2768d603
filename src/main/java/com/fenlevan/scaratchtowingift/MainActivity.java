package com.fenlevan.scaratchtowingift;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.fenlevan.scaratchtowingift.Confi.SharePrefernc;
import com.fenlevan.scaratchtowingift.Metho.Shared;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    private CardView card_scratchToWin;
    private CardView card_Daily_Bouns;
    private CardView card_share_to_earn;
    private CardView card_withdrawal;
    SharePrefernc share;
    Shared shared;
    MediaPlayer mp;
    Context context;
    TextView txt_total_coin;
    private String versionCode;


    private NativeAd nativeAd;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    private InterstitialAd interstitialAd;
    LinearLayout ll_ad_containers;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        share = new SharePrefernc(this);
        shared = new Shared(this);
        versionCode = "2";
        mp = MediaPlayer.create(this, R.raw.sound);


        AudienceNetworkAds.initialize(this);
        ll_ad_containers = findViewById(R.id.ll_ad_container);
        loadNativeAd(this,ll_ad_containers);

        card_scratchToWin = (CardView) findViewById(R.id.card_scratchToWin);
        card_Daily_Bouns = (CardView) findViewById(R.id.card_Daily_Bouns);
        card_share_to_earn = (CardView) findViewById(R.id.card_share_to_earn);
        card_withdrawal = (CardView) findViewById(R.id.card_withdrawal);

        txt_total_coin = (TextView)findViewById(R.id.txt_total_coin);


        card_scratchToWin.setOnClickListener(v -> {

            Intent intent = new Intent(MainActivity.this, Activity_Scratch_reward.class);
            startActivity(intent);
            showFBInterstitial();
        });

        // A new day brings back the daily bonus and the day's scratch cards.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        if (!today.equals(shared.getcurrdate())) {
            shared.setCurrDate(today);
            share.setdaily_bouns(true);
            shared.setCoupon(share.getTotal_creatch());
        }
        if(share.getdaily_bouns()){
            YoYo.with(Techniques.Bounce).duration(700).repeat(5).playOn(findViewById(R.id.card_Daily_Bouns));
        }
        card_Daily_Bouns.setOnClickListener(v -> {

            if (share.getdaily_bouns()) {
                        share.setdaily_bouns(false);
                firsttimeearn("Daily Bouns Earned is 10", 10,222);
                        showFBInterstitial();
            } else {
                firsttimeearn("आज का बोनस मिल गया हे।  कल दोबारा प्रयास करे ।",0,222);
            }

        });


        card_share_to_earn.setOnClickListener(v -> {


            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String sAux = "\uD83D\uDCF1\uD83D\uDCF1\uD83D\uDCF1 सभी स्मार्टफोन यूजर ध्यान दे \uD83D\uDCF1\uD83D\uDCF1\uD83D\uDCF1" +
                        "ऑनलाइन पैसे \uD83D\uDCB0" +
                        "कमाने का एक बहुत ही सुनहरा अवसर हैं आपके पास, " +
                        "\"इसे एक बार जरूर प\u095Dे\"| \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47 \uD83C\uDF81\uD83C\uDF81\uD83C\uDF81 Scratch To Win  में आपका स्वागत हैं\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81Scratch To Win दे रहा हैं पैसे कमाने का एक सुनहरा मौका | Scratch To Win अप्प में आप रोजाना 400-500 रूपए आसानी से कमा सकते हो | महीने के 15000 से 20000 रूपए आपकी इनकम हो सकती हैं | Scratch To Win आपको फ्री में Cash नहीं दे रहा हैं आपको रोजाना अप्प में 10 मिनट का वर्क करना हैं उसी के पैसे आपको दे रहा हैं तो दोस्तों पैसे कमाने के इस अच्छे मोके को गवांये नहीं और अभी डाउनलोड करे और वर्क स्टार्ट कर दे|.\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.scratch.kare.or.jite";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
                showFBInterstitial();
            } catch (Exception e) {
            }

        });


        card_withdrawal.setOnClickListener(v -> {

            Intent intent = new Intent(MainActivity.this, Withdrawal.class);
            startActivity(intent);
            showFBInterstitial();

        });




    }




    public void firsttimeearn(String msg, int d,final int modepop) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        View customLayout = getLayoutInflater().inflate(R.layout.scratchdialogerror, null);
        builder1.setView(customLayout);
        builder1.setCancelable(false);

        Button btnwatchvideo = (Button)customLayout.findViewById(R.id.btnwatchvideo);

        final AlertDialog dialog = builder1.create();
        TextView txtmsg = (TextView) customLayout.findViewById(R.id.txtmsg);
        txtmsg.setText(msg);
        btnwatchvideo.setOnClickListener(view -> {

            dialog.dismiss();
            if(modepop == 111) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }

            shared.setWinprice(shared.getWinprice()+d);
            txt_total_coin.setText(""+shared.getWinprice());

            showFBInterstitial();
            if(d != 0){
                mp.start();
            }

        });

        dialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitial();

    }

    // Facebook Interstitial
    public void loadFBInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, Glob.fbinterstitial);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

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
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    public void showFBInterstitial(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
    // Native Ads
    private void loadNativeAd(final Context context, final LinearLayout AdContainer) {
        nativeAd = new NativeAd(this, Glob.fbnative);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("Tag FB native", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Tag FB native", "Native ad is loaded and ready to be displayed!");
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdLayout = new NativeAdLayout(context);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.fbnative, nativeAdLayout, false);
                if (AdContainer != null)
                    AdContainer.removeAllViews();
                AdContainer.addView(nativeAdLayout);
                nativeAdLayout.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Clickable areas of the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Tag FB native", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Tag FB native", "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();




    }
}
