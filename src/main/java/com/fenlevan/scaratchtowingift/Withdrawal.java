package com.fenlevan.scaratchtowingift;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenlevan.scaratchtowingift.Confi.SharePrefernc;
import com.fenlevan.scaratchtowingift.Metho.Shared;

public class Withdrawal extends AppCompatActivity {


    EditText edt_amount;
    EditText edt_Mono;
    EditText edt_email;
    ImageView img_paytm;
    ImageView img_paypal;
    ImageView img_bank;
    private ImageView img_back;

    private CardView card_submit;
    SharePrefernc share;
    Shared shared;
    String mo_no, email_uxer, divceid, amt_rs;
    private TextView txt_total_coin;


    int amount;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    // Facebook Interstitial Ad
    private InterstitialAd interstitialAd;
    private AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);

        share = new SharePrefernc(this);
        shared = new Shared(this);
        showbanner();
        card_submit = (CardView)findViewById(R.id.card_submit);

        img_paytm = (ImageView)findViewById(R.id.img_paytm);
        img_paypal = (ImageView)findViewById(R.id.img_paypal);
        img_bank = (ImageView)findViewById(R.id.img_bank);
        img_back = (ImageView)findViewById(R.id.img_back);

        edt_amount = (EditText) findViewById(R.id.edt_amount);
        edt_Mono = (EditText) findViewById(R.id.edt_Mono);
        edt_email = (EditText) findViewById(R.id.edt_email);

        txt_total_coin = (TextView)findViewById(R.id.txt_total_coin);
        txt_total_coin.setText(""+shared.getWinprice());

        img_back.setOnClickListener(v -> {

            onBackPressed();
        });
        img_paytm.setOnClickListener(v -> {
            img_paytm.setImageResource(R.drawable.check_box_fill);
            img_paypal.setImageResource(R.drawable.check_box_emty);
            img_bank.setImageResource(R.drawable.check_box_emty);

        });

        img_paypal.setOnClickListener(v -> {
            img_paytm.setImageResource(R.drawable.check_box_emty);
            img_paypal.setImageResource(R.drawable.check_box_fill);
            img_bank.setImageResource(R.drawable.check_box_emty);


        });
        img_bank.setOnClickListener(v -> {
            img_paytm.setImageResource(R.drawable.check_box_emty);
            img_paypal.setImageResource(R.drawable.check_box_emty);
            img_bank.setImageResource(R.drawable.check_box_fill);

        });
        card_submit.setOnClickListener(v -> {

            edt_amount.setText("");
            edt_Mono.setText("");
            edt_email.setText("");

            Toast.makeText(getApplicationContext(), "You Will Receive Money Shortely", Toast.LENGTH_LONG).show();
            showFBInterstitial();
        });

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



    private void showbanner(){

        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainersssssss);
        adView = new AdView(this, Glob.fbbanner, AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }



}
