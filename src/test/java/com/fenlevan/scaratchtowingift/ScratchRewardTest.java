/*
 * Tests the scratch-card screen opened from home: the reward drawn under the card and its bound
 * narrowing as the balance grows, banking the reward and spending one of ten coupons, the dialogs
 * that stored flag codes pick when coupons run out, and the screen's buttons. scratchAll drives
 * the card with synthetic touch rows until it goes GONE and insists on exactly one new dialog. The
 * flag tests write four SharePrefernc flags before each opening, and the values persist across
 * openings, so each call starts from what the previous one left.
 */
package com.fenlevan.scaratchtowingift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.fenlevan.scaratchtowingift.Confi.SharePrefernc;
import com.fenlevan.scaratchtowingift.Metho.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The scratch-card screen. */
@RunWith(RobolectricTestRunner.class)
public class ScratchRewardTest {

    /**
     * AppHost.press idles the looper, so the card's start is already queued when openNext reads
     * it.
     */
    private static Activity_Scratch_reward openScratch(MainActivity home) {
        AppHost.press(home, R.id.card_scratchToWin);
        return (Activity_Scratch_reward) AppHost.openNext(home);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Sweeps a finger row by row over the whole card, finishing the row in which the card hides, and returns the
     * one dialog shown.
     */
    private static Dialog scratchAll(Activity_Scratch_reward screen) {
        View card = screen.findViewById(R.id.scratchCard);
        int dialogsBefore = ShadowDialog.getShownDialogs().size();
        // Ten steps per card height: a 500 px high card gets 50 px spacing, rows at y = 0, 50, …
        // 500 (eleven rows), and points the same distance apart across each row.
        float step = card.getHeight() / 10f;
        // The sweep stops after the row in which the card hides, so the card must turn itself GONE
        // once enough is scratched; if it never does, the GONE assertion below fails.
        for (float y = 0; y <= card.getHeight() && card.getVisibility() == View.VISIBLE; y += step) {
            // Each row is a whole gesture, down at the left edge, moves across and up at the right
            // edge, so the card sees separate strokes rather than one long drag.
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (float x = 0; x <= card.getWidth(); x += step) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
        assertEquals(View.GONE, card.getVisibility());
        // The dialog may be posted rather than shown at once, so the looper runs before the
        // dialogs are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one: a scratch that opens two dialogs, or none, fails here.
        assertEquals("dialogs opened", dialogsBefore + 1, ShadowDialog.getShownDialogs().size());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void drawsARewardUnderTheCardWithBannersBelow() {
        Activity_Scratch_reward screen = openScratch(AppHost.openHome());

        assertEquals(" 0", text(screen.txtMoney));
        // A fresh install holds 10 coupons; the banking test expects 9 after one card.
        assertEquals(screen.getString(R.string.total_coupans) + "10", text(screen.findViewById(R.id.txtCopanTotal)));
        int reward = Integer.parseInt(text(screen.findViewById(R.id.textViewWin)));
        // At balance 0 the reward must lie between 0 and 30; rewardTiersNarrowAsTheBalanceGrows
        // checks the narrower bounds at higher balances.
        assertTrue(reward >= 0 && reward <= 30);
        ViewGroup banners = screen.findViewById(R.id.shoooosososo);
        assertEquals(2, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof AdView);
    }

    /** The widest reward that 30 draws at this balance reach; each tier's bound is reached in 30 draws all but surely. */
    private static int widestDraw(Shared shared, int balance) {
        shared.setWinprice(balance);
        int widest = 0;
        for (int i = 0; i < 30; i++) {
            // create() alone is enough because only the reward text is read; no resume, ads or
            // looper work are needed for it.
            Activity_Scratch_reward screen = Robolectric.buildActivity(Activity_Scratch_reward.class).create().get();
            widest = Math.max(widest, Integer.parseInt(text(screen.findViewById(R.id.textViewWin))));
        }
        return widest;
    }

    @Test
    public void rewardTiersNarrowAsTheBalanceGrows() {
        Shared shared = new Shared(AppHost.openHome());
        // At 1000 the widest draw must still exceed 15, the bound of the next tier.
        assertTrue(widestDraw(shared, 1000) > 15);
        // Pairs of balance and largest allowed reward, taken at each tier's edges: 2000 still
        // allows 15 but 2001 only 7, so a tier boundary that is off by one fails.
        int[][] tiers = {{1001, 15}, {2000, 15}, {2001, 7}, {3000, 7}, {3001, 3}, {3500, 3}, {3501, 1}, {100000, 1}};
        for (int[] tier : tiers) {
            int widest = widestDraw(shared, tier[0]);
            // Requiring the widest draw to exceed half the bound catches a tier that is too
            // narrow; if draws are uniform from 0 to the bound, all 30 land in the lower half with
            // chance (1/2)^30, about one in a billion, for bounds 1, 3, 7 and 15 alike.
            assertTrue("balance " + tier[0], widest <= tier[1] && widest > tier[1] / 2);
        }
    }

    @Test
    public void scratchingPastTheThresholdBanksTheRewardAndSpendsACoupon() {
        MainActivity home = AppHost.openHome();
        Shared shared = new Shared(home);
        // A known balance, so the total after banking must be exactly 500 plus the drawn reward.
        shared.setWinprice(500);
        Activity_Scratch_reward screen = openScratch(home);
        int reward = Integer.parseInt(text(screen.findViewById(R.id.textViewWin)));

        Dialog dialog = scratchAll(screen);
        // The two spaces after "is" are part of the expected message.
        assertEquals("Your Earned Win is  " + reward, text(dialog.findViewById(R.id.msg)));
        dialog.findViewById(R.id.savemoney).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(500 + reward, shared.getWinprice());
        // 9 is the fresh 10 coupons less the one this card used.
        assertEquals(9, shared.getCoupan());
        assertTrue(screen.mp.isPlaying());
        assertTrue(screen.isFinishing());
        // With the click flag at its default, banking only closes the screen and starts nothing;
        // the next test sets it to "1" to get a restart instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void clickFlagOneRestartsTheScreenForANewDraw() {
        MainActivity home = AppHost.openHome();
        // Click flag "1": the test expects banking to spend a coupon as before and also start a
        // fresh scratch screen.
        new SharePrefernc(home).setClick("1");
        Activity_Scratch_reward screen = openScratch(home);

        scratchAll(screen).findViewById(R.id.savemoney).performClick();

        assertEquals(9, new Shared(home).getCoupan());
        assertTrue(screen.isFinishing());
        assertEquals(Activity_Scratch_reward.class.getName(), AppHost.nextScreenName(screen));
    }

    @Test
    public void withNoCouponsTheCardsAreOverAndOkLeaves() {
        MainActivity home = AppHost.openHome();
        // With no coupons no reward is drawn (empty text), and the out-of-scratches message is
        // expected both on the screen and in the dialog.
        new Shared(home).setCoupon(0);
        Activity_Scratch_reward screen = openScratch(home);
        assertEquals("", text(screen.findViewById(R.id.textViewWin)));
        assertEquals("आपके खाते में स्क्रैच समाप्त हो गई हे.", text(screen.findViewById(R.id.txtmsg)));

        Dialog dialog = scratchAll(screen);
        assertTrue(text(dialog.findViewById(R.id.msg)).startsWith("आपके खाते में स्क्रैच समाप्त हो गई हे."));
        dialog.findViewById(R.id.savemoney).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Opens the screen with no coupons and the given flags, scratches it and presses the dialog's button. */
    private static Activity_Scratch_reward scratchWithFlags(MainActivity home, String clickDialog, String interClick, String opBenDilg, String bnrClick) {
        // Every call writes all four flags and resets ReadyForClick to "no", so only the coupon
        // count of 0 carries over from earlier calls.
        SharePrefernc flags = new SharePrefernc(home);
        flags.setClick_Dailog(clickDialog);
        flags.setInter_click(interClick);
        flags.setOPBenDilg(opBenDilg);
        flags.setBnrclik(bnrClick);
        flags.setReadyForClick("no");
        Activity_Scratch_reward screen = openScratch(home);
        Dialog dialog = scratchAll(screen);
        // btnGetMoney exists only in the flag dialogs, so its absence means the plain savemoney
        // dialog was shown instead.
        View button = dialog.findViewById(R.id.btnGetMoney);
        assertNotNull("no flag dialog", button);
        button.performClick();
        return screen;
    }

    /** dailogGetMoney restarts the screen with a toast. */
    private static void assertRetried(Activity_Scratch_reward screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity_Scratch_reward.class.getName(), AppHost.nextScreenName(screen));
        assertEquals("किपिया दुबारा प्रयास करे.", ShadowToast.getTextOfLatestToast());
    }

    /** Dailog_banner stores the ready flag and stays. */
    private static void assertBannerDialog(Activity_Scratch_reward screen) {
        assertFalse(screen.isFinishing());
        // ReadyForClick was reset to "no" before scratching, so "yes" shows that the banner
        // dialog's button stored it.
        assertEquals("yes", new SharePrefernc(screen).getReadyForClick());
    }

    @Test
    public void flagCodesPickTheNoCouponsDialog() {
        MainActivity home = AppHost.openHome();
        new Shared(home).setCoupon(0);

        // Arguments are Click_Dailog, inter_click, OPBenDilg and bnrclik in that order: for
        // example, Click_Dailog "111" with inter_click "false" must retry, while OPBenDilg "111"
        // with inter_click "true" must open the banner dialog.
        assertRetried(scratchWithFlags(home, "111", "false", "false", "false"));
        assertBannerDialog(scratchWithFlags(home, "111", "true", "111", "false"));
        assertRetried(scratchWithFlags(home, "222", "true", "false", "false"));
        assertBannerDialog(scratchWithFlags(home, "", "false", "222", "true"));

        // The other flags keep the last row's values (Click_Dailog "", inter_click "false",
        // bnrclik "true") and ReadyForClick is "yes" from its banner dialog; with OPBenDilg now
        // "111", the plain savemoney dialog is expected.
        new SharePrefernc(home).setOPBenDilg("111");
        Activity_Scratch_reward screen = openScratch(home);
        assertNotNull("a \"111\" code whose companion flag is set falls through", scratchAll(screen).findViewById(R.id.savemoney));
    }

    @Test
    public void couponCountAboveTotalIsForcedToZeroAndBanksNothing() {
        MainActivity home = AppHost.openHome();
        Shared shared = new Shared(home);
        // One above the total puts the count out of range; the test expects the screen to reset it
        // to 0, bank nothing, and toast that the cards are over.
        shared.setCoupon(new SharePrefernc(home).getTotal_creatch() + 1);
        Activity_Scratch_reward screen = openScratch(home);

        scratchAll(screen).findViewById(R.id.savemoney).performClick();

        assertEquals(0, shared.getCoupan());
        assertEquals(0, shared.getWinprice());
        assertEquals(screen.getString(R.string.scratch_card_over), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenWithdrawalShareToWhatsAppAndGoBack() {
        Activity_Scratch_reward screen = openScratch(AppHost.openHome());

        AppHost.press(screen, R.id.card_withdrawal);
        Intent withdrawal = shadowOf(screen).getNextStartedActivity();
        assertEquals(Withdrawal.class.getName(), withdrawal.getComponent().getClassName());
        // The flags must equal NEW_TASK and CLEAR_TOP combined, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, withdrawal.getFlags());

        AppHost.press(screen, R.id.card_share_to_earn);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Unlike home's share card, this send goes straight to one named package with no chooser.
        assertEquals("com.whatsapp", share.getPackage());

        AppHost.press(screen, R.id.img_back);
        assertTrue(screen.isFinishing());
    }
}
