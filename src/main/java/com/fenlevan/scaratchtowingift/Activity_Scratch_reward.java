/*
 * Runs one scratch-card round against stored counters: onCreate draws the hidden reward from a
 * tier picked by the current balance, and scratching past 92% opens a dialog. While scratches
 * remain, that dialog credits the reward and uses up one scratch through checkCopan. At zero it is
 * one of several dialogs chosen by stored string flags. Banners load once in onCreate, a fresh
 * interstitial loads on every onResume and most taps try to show it, and onDestroy releases the
 * ads and the sound player.
 */
package com.fenlevan.scaratchtowingift;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenlevan.scaratchtowingift.Confi.App_confi;
import com.fenlevan.scaratchtowingift.Confi.SharePrefernc;
import com.fenlevan.scaratchtowingift.Metho.Shared;

import in.myinnos.androidscratchcard.ScratchCard;

public class Activity_Scratch_reward extends AppCompatActivity {
    public TextView txtMoney;
    private TextView txtCopanTotal;
    private TextView textViewWin;
    private CardView btnredeem, btn_share;
    private ImageView img_back;
    private TextView txtmsg;
    public Shared shared;
    private ScratchCard scratchCard;
    SharePrefernc utility;
    MediaPlayer mp;
    private InterstitialAd interstitialAd;
    private AdView adView, adViewx;
    private boolean Is_click_inter = false;
    private boolean click_inter = false;
    public Context mContext;
    boolean isRunning = false;
    private boolean isShare = false;
    /**
     * randomNum is drawn once per onCreate; dailog displays it and checkCopan adds it to the
     * balance, so a new value needs a new activity instance. totalCopanperday and totalrendom only
     * carry intermediate results inside checkCopan.
     */
    private int randomNum = 0, randomNumshare = 0, totalCopanperday = 0, totalrendom = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_reward);

        mContext = this;

        shared = new Shared(mContext);

        utility = new SharePrefernc(Activity_Scratch_reward.this);

        txtMoney = (TextView) findViewById(R.id.txt_total_coin);
        textViewWin = (TextView) findViewById(R.id.textViewWin);
        txtCopanTotal = (TextView) findViewById(R.id.txtCopanTotal);

        scratchCard = (ScratchCard) findViewById(R.id.scratchCard);
        txtmsg = (TextView) findViewById(R.id.txtmsg);
        btnredeem = (CardView) findViewById(R.id.card_withdrawal);
        btn_share = (CardView) findViewById(R.id.card_share_to_earn);
        img_back = (ImageView) findViewById(R.id.img_back);

        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back navigation is requested before the ad call, so a loaded interstitial opens
                // while this screen is finishing.
                onBackPressed();
                showFBInterstitial();

            }
        });
        btnredeem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Scratch_reward.this, Withdrawal.class);
                // CLEAR_TOP makes an existing Withdrawal instance in the task come to the front,
                // with the activities above it removed, instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                showFBInterstitial();

            }
        });
        showbanner();


        btn_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                share();
                showFBInterstitial();
            }
        });

        // pick the reward hidden under the scratch card; the higher the balance, the smaller the reward
        if (shared.getCoupan() == 0) {
            // No value is drawn in this branch, so randomNum stays 0 and the card hides an empty
            // label.
            txtmsg.setText("आपके खाते में स्क्रैच समाप्त हो गई हे.");
            textViewWin.setText("");
        } else {
            // The bounds are strict, so a balance of exactly 3500 falls to the next tier. For
            // example, 3200 fails the first test and passes the second, so getRandomValueInBet
            // receives 3. Any balance of 1000 or less reaches the last branch and passes 30.
            if (shared.getWinprice() > 3500) {

                randomNum = App_confi.getRandomValueInBet(1);
                textViewWin.setText("" + randomNum);

            } else if (shared.getWinprice() > 3000) {


                randomNum = App_confi.getRandomValueInBet(3);
                textViewWin.setText("" + randomNum);

            } else if (shared.getWinprice() > 2000) {

                randomNum = App_confi.getRandomValueInBet(7);
                textViewWin.setText("" + randomNum);

            } else if (shared.getWinprice() > 1000) {


                randomNum = App_confi.getRandomValueInBet(15);
                textViewWin.setText("" + randomNum);

            } else {
                randomNum = App_confi.getRandomValueInBet(30);
                textViewWin.setText("" + randomNum);
            }
        }

        scratchCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
            @Override
            public void onScratch(ScratchCard scratchCard, float v) {
                // Reacts once more than 92% of the card is scratched. Hiding the card reveals
                // textViewWin under it, and moves that follow in the same gesture find it hidden.
                if (v > 0.92 && scratchCard.getVisibility() == View.VISIBLE) {

                    scratchCard.setVisibility(View.GONE);
                    // Scratches remaining lead to the reward dialog. Otherwise the flag checks
                    // below run in order and the first match wins.
                    if (shared.getCoupan() != 0) {
                        dailog();
                    } else {


                        // matches compares the whole string against a regex, which for these digit
                        // literals is the same as an exact match. The "111" cases also need their
                        // paired flag to read "false", while the "222" cases need nothing else, so
                        // "222" in both flags always opens dailogGetMoney.
                        if (utility.getClick_Dailog().matches("111") && utility.getInter_click().matches("false")) {


                            dailogGetMoney();
                        } else if (utility.getOPBenDilg().matches("111") && utility.getBnrclik().matches("false")) {


                            Dailog_banner();

                        } else if (utility.getClick_Dailog().matches("222")) {


                            dailogGetMoney();
                        } else if (utility.getOPBenDilg().matches("222")) {


                            Dailog_banner();

                        } else {

                            // This fallback runs only when no flag matched. It cannot be dismissed
                            // except through its button, which leaves the screen.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_Scratch_reward.this);
                            View root = getLayoutInflater().inflate(R.layout.scratchdialog, null);
                            alertDialog.setView(root);
                            alertDialog.setCancelable(false);
                            Button savemoney = (Button) root.findViewById(R.id.savemoney);
                            savemoney.setText("OK");

                            TextView msg = (TextView) root.findViewById(R.id.msg);
                            msg.setText("आपके खाते में स्क्रैच समाप्त हो गई हे. कल आपको नई स्क्रैच कार्ड दिए जायेंगे।");
                            savemoney.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onBackPressed();
                                }
                            });

                            alertDialog.show();
                        }

                    }
                }
            }
        });
        // The labels start from the stored values and are only refreshed later by checkCopan.
        txtMoney.setText(" " + shared.getWinprice());
        txtCopanTotal.setText(Activity_Scratch_reward.this.getResources().getString(R.string.total_coupans) + shared.getCoupan());

        mp = MediaPlayer.create(Activity_Scratch_reward.this, R.raw.sound);

    }

    /**
     * Shows the drawn value in a dialog that cannot be cancelled. Its button credits the value and
     * then either restarts this activity for another card or leaves the screen, depending on the
     * stored click setting.
     */
    public final void dailog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_Scratch_reward.this);
        View root = getLayoutInflater().inflate(R.layout.scratchdialog, null);
        alertDialog.setView(root);
        alertDialog.setCancelable(false);

        final AlertDialog alert11 = alertDialog.create();
        Button savemoney = (Button) root.findViewById(R.id.savemoney);
        TextView msg = (TextView) root.findViewById(R.id.msg);
        msg.setText("Your Earned Win is  " + randomNum);
        savemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pulses the chips image for 700 ms, repeated twice, as feedback for the credit.
                YoYo.with(Techniques.Pulse)
                        .duration(700)
                        .repeat(2)
                        .playOn(findViewById(R.id.img_chips));
                // This must run before the restart below, so the new onCreate reads the reduced
                // count and the raised balance when it picks the next tier.
                checkCopan();
                alert11.cancel();


                if(utility.getClick().matches("1")){
                    // Finishing and relaunching the same intent with no transitions on either side
                    // replaces the screen in place with a fresh, unscratched card.
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);}
                else{
                    onBackPressed();
                }

                showFBInterstitial();

                // The sound starts after the screen has begun closing; onDestroy lets a player
                // that is still playing finish before it is released.
                mp.start();


            }
        });
        alert11.show();
    }

    /**
     * Shown when scratches are used up and the banner flags select it. Its button stores "yes"
     * under ReadyForClick, closes the dialog and tries the interstitial.
     */
    public final void Dailog_banner() {
        AlertDialog.Builder fbbuilder = new AlertDialog.Builder(mContext);
        View eulaLayoutwd = getLayoutInflater().inflate(R.layout.scratchdialoggetmoney, null);
        fbbuilder.setView(eulaLayoutwd);
        fbbuilder.setCancelable(false);

        final Button btnGetMoney = (Button) eulaLayoutwd.findViewById(R.id.btnGetMoney);
        TextView txt_msg = (TextView) eulaLayoutwd.findViewById(R.id.txtmsg);
        // The message is set on the layout's txtmsg view, which is separate from the activity
        // field of the same name.
        txt_msg.setText("नीचे जो विज्ञापन(Ad) अ।रहिहै उसपे क्लिक करनके 30 सेकंड रुके आपको 50 तक मिलेंगे।");

        final AlertDialog alert11 = fbbuilder.create();

        btnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utility.setReadyForClick("yes");
                alert11.dismiss();

                showFBInterstitial();


            }
        });
        alert11.show();

    }

    /**
     * Shares its layout with Dailog_banner but keeps the layout's own message. Its button clears
     * the video flag, stores "Yes" under chk_is_on and restarts the activity in place.
     */
    public final void dailogGetMoney() {
        AlertDialog.Builder builderdailogGetMoney = new AlertDialog.Builder(mContext);
        View eulaLayoutwd = getLayoutInflater().inflate(R.layout.scratchdialoggetmoney, null);
        builderdailogGetMoney.setView(eulaLayoutwd);
        builderdailogGetMoney.setCancelable(false);

        final Button btnGetMoney = (Button) eulaLayoutwd.findViewById(R.id.btnGetMoney);

        final AlertDialog alert11 = builderdailogGetMoney.create();

        btnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shared.setIsVideoover(false);
                alert11.dismiss();
                utility.setchk_is_on("Yes");

                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);

                // The toast uses mContext, the activity that has just been told to finish, and is
                // shown after the relaunch request.
                Toast.makeText(mContext, "किपिया दुबारा प्रयास करे.", Toast.LENGTH_SHORT).show();
            }
        });
        alert11.show();

    }

    /**
     * Credits randomNum and uses up one scratch, but only when the stored count lies between 1 and
     * getTotal_creatch(). A count above that limit is reset to 0, and a count of 0 is left at 0.
     * In both of those cases the balance is not credited. For example, a balance of 120, a draw of
     * 7 and a count of 5 against a limit of 10 become a balance of 127 and a count of 4.
     */
    public final void checkCopan() {

        // The limit is read from the other preference helper, so the two stores must agree on the
        // daily scratch allowance.
        if (shared.getCoupan() > (utility.getTotal_creatch())) {
            shared.setCoupon(0);
            txtmsg.setText("आपके खाते में स्क्रैच समाप्त हो गई हे.");
            textViewWin.setText("");
            Toast.makeText(mContext, "" + Activity_Scratch_reward.this.getResources().getString(R.string.scratch_card_over), Toast.LENGTH_SHORT).show();

        } else if (shared.getCoupan() == 0) {

            shared.setCoupon(0);
            txtmsg.setText("आपके खाते में स्क्रैच समाप्त हो गई हे.");
            textViewWin.setText("");
            Toast.makeText(mContext, "" + Activity_Scratch_reward.this.getResources().getString(R.string.scratch_card_over), Toast.LENGTH_SHORT).show();
        } else {

            // Both branches store balance plus randomNum. With a zero balance the sum is simply
            // randomNum.
            if (shared.getWinprice() != 0) {
                totalrendom = shared.getWinprice() + randomNum;
                shared.setWinprice(totalrendom);
                txtMoney.setText("" + totalrendom);
            } else {
                shared.setWinprice(randomNum);
                txtMoney.setText("" + randomNum);
            }

            // The label is refreshed from the stored value after saving, so it shows what the next
            // onCreate will read.
            totalCopanperday = shared.getCoupan() - 1;
            shared.setCoupon(totalCopanperday);
            txtCopanTotal.setText(Activity_Scratch_reward.this.getResources().getString(R.string.total_coupans) + shared.getCoupan());
        }
    }


    /**
     * Builds two banner views with the same placement ID and adds both to the same container. Each
     * is loaded at once, and both are destroyed in onDestroy.
     */
    private void showbanner() {

        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.shoooosososo);
        adView = new AdView(Activity_Scratch_reward.this, Glob.fbbanner, AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();


        RelativeLayout adContainerr = (RelativeLayout) findViewById(R.id.shoooosososo);
        adViewx = new AdView(Activity_Scratch_reward.this, Glob.fbbanner, AdSize.BANNER_320_50);
        adContainerr.addView(adViewx);
        adViewx.loadAd();
    }

    public final void share() {
        try {
            // The send intent is limited to one package with setPackage. If that app is missing,
            // startActivity throws ActivityNotFoundException, the empty catch swallows it, and the
            // tap only triggers the ad attempt.
            Intent el_share = new Intent(Intent.ACTION_SEND);
            el_share.setType("text/plain");
            el_share.setPackage("com.whatsapp");
            el_share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            el_share.putExtra(Intent.EXTRA_TEXT, "📱📱📱 सभी स्मार्टफोन यूजर ध्यान दे 📱📱📱" +
                    "ऑनलाइन पैसे 💰कमाने का एक बहुत ही सुनहरा अवसर हैं आपके पास, \"इसे एक बार जरूर प\u095dे\"| 👇👇👇👇👇 🎁🎁🎁 Scratch To Win  में आपका स्वागत हैं🎁🎁🎁Scratch To Win दे रहा हैं पैसे कमाने का एक सुनहरा मौका | Scratch To Win अप्प में आप रोजाना 400-500 रूपए आसानी से कमा सकते हो | महीने के 15000 से 20000 रूपए आपकी इनकम हो सकती हैं | Scratch To Win आपको फ्री में Cash नहीं दे रहा हैं आपको रोजाना अप्प में 10 मिनट का वर्क करना हैं उसी के पैसे आपको दे रहा हैं तो दोस्तों पैसे कमाने के इस अच्छे मोके को गवांये नहीं और अभी डाउनलोड करे और वर्क स्टार्ट करे|.\n" + "https://play.google.com/store/apps/details?id=" + "com.scratch.kare.or.jite");
            startActivity(el_share);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here means each return to the screen, including after an interstitial closes,
        // starts a fresh ad for the next tap.
        loadFBInterstitial();
    }


    /**
     * Destroys the previous interstitialAd and replaces it. The latest one is destroyed in
     * onDestroy.
     */
    public void loadFBInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement comes from Glob.fbinterstitial, so the ad requests depend on that value
        // being set.
        interstitialAd = new InterstitialAd(this, Glob.fbinterstitial);

        // Every callback only logs. Nothing reacts to a load or a dismissal, so showFBInterstitial
        // has to check isAdLoaded itself.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("Tag FB", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("Tag FB", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("Tag FB", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("Tag FB", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();

    }

    public void showFBInterstitial() {
        // A tap made before the ad finishes loading skips the ad entirely. There is no queue or
        // retry, and the same ad object stays until the next onResume replaces it.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
        }
    }

    @Override
    protected void onDestroy() {
        // The interstitial, both banners and the player are all created by this activity, so they
        // are released here before the framework teardown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        adView.destroy();
        adViewx.destroy();
        // The reward sound starts as the screen finishes; one still playing is released when it ends.
        if (mp != null) {
            mp.setOnCompletionListener(MediaPlayer::release);
            if (!mp.isPlaying()) {
                mp.release();
            }
        }

        super.onDestroy();
    }

}
