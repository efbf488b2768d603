/*
 * Tests the home screen reached through AppHost.openHome(). Its scratch and withdrawal cards start
 * their screens, and the daily bonus pays 10 coins once per stored date. Share-to-earn opens a
 * chooser around a plain-text send, and the native ad fills its container while a card press
 * reports an interstitial. Balance, coupons and date are read and written through Shared, so a
 * test sets them and then opens a new home to have them read.
 */
package com.fenlevan.scaratchtowingift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.fenlevan.scaratchtowingift.Confi.SharePrefernc;
import com.fenlevan.scaratchtowingift.Metho.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The home screen's cards and ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each call consumes the intent it reads, so two calls on one home screen each see only the
     * start caused by their own press.
     */
    private static String nextScreen(MainActivity home, int card) {
        AppHost.press(home, card);
        return AppHost.nextScreenName(home);
    }

    @Test
    public void scratchAndWithdrawalCardsOpenTheirScreens() {
        MainActivity home = AppHost.openHome();
        assertEquals(Activity_Scratch_reward.class.getName(), nextScreen(home, R.id.card_scratchToWin));
        assertEquals(Withdrawal.class.getName(), nextScreen(home, R.id.card_withdrawal));
    }

    /** Presses the daily bonus card and the dialog's button; returns the dialog's message. */
    private static String takeDailyBonus(MainActivity home) {
        // getLatestAlertDialog returns the newest dialog Robolectric has seen, so the press must
        // show a new one or the previous day's dialog is read.
        AppHost.press(home, R.id.card_Daily_Bouns);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(R.id.txtmsg)).getText().toString();
        dialog.findViewById(R.id.btnwatchvideo).performClick();
        return message;
    }

    @Test
    public void dailyBonusOncePerDayAndAgainOnANewDay() {
        MainActivity home = AppHost.openHome();
        Shared shared = new Shared(home);

        assertEquals("Daily Bouns Earned is 10", takeDailyBonus(home));
        assertEquals(10, shared.getWinprice());
        assertEquals("10", ((TextView) home.findViewById(R.id.txt_total_coin)).getText().toString());
        // mp is read directly, so the bonus must start its sound; ShadowMediaPlayer can play only
        // because AppHost gave it media info.
        assertTrue(home.mp.isPlaying());

        // A second take on the same day must leave the balance at 10; its dialog text is not
        // checked.
        takeDailyBonus(home);
        assertEquals(10, shared.getWinprice());

        // Moving the stored date back and zeroing coupons makes the next home screen meet a new
        // day; the test then expects 20 coins and coupons refilled to getTotal_creatch().
        shared.setCurrDate("01-01-2000");
        shared.setCoupon(0);
        home = AppHost.openHome();
        assertEquals("Daily Bouns Earned is 10", takeDailyBonus(home));
        assertEquals(20, shared.getWinprice());
        assertEquals(new SharePrefernc(home).getTotal_creatch(), shared.getCoupan());
    }

    @Test
    public void shareToEarnOpensAChooserForTheInviteText() {
        MainActivity home = AppHost.openHome();
        AppHost.press(home, R.id.card_share_to_earn);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is fixed: it must finish with the store's details query for
        // that package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.scratch.kare.or.jite"));
    }

    @Test
    public void nativeAdFillsItsContainerAndACardShowsTheInterstitial() {
        MainActivity home = AppHost.openHome();

        ViewGroup container = home.findViewById(R.id.ll_ad_container);
        // Title and body need only be non-empty, so any ad text copied into the layout passes.
        assertTrue(container.getChildAt(0) instanceof NativeAdLayout);
        assertTrue(((TextView) container.findViewById(R.id.native_ad_title)).getText().length() > 0);
        assertTrue(((TextView) container.findViewById(R.id.native_ad_body)).getText().length() > 0);
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());

        // Clears earlier logs so only what the withdrawal press logs is checked;
        // InterstitialAd.show() reports display only after its posted load ran, which the looper
        // idling in openHome allows.
        ShadowLog.clear();
        AppHost.press(home, R.id.card_withdrawal);
        assertTrue(ShadowLog.getLogsForTag("Tag FB").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }
}
