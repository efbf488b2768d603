/*
 * Walks the withdrawal form opened from home with a balance of 1234: the balance and a banner
 * show, the three payment-method images act as a single choice, a filled form is cleared with a
 * toast on submit, and back finishes the screen.
 */
package com.fenlevan.scaratchtowingift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.fenlevan.scaratchtowingift.Metho.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal form. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    /**
     * Robolectric records the resource id a drawable was created from, so checked and empty boxes
     * are told apart by their drawable ids rather than by pixels.
     */
    private static int shown(Withdrawal form, int id) {
        return shadowOf(((ImageView) form.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void formShowsBalancePicksOneMethodSubmitsAndGoesBack() {
        MainActivity home = AppHost.openHome();
        new Shared(home).setWinprice(1234);
        AppHost.press(home, R.id.card_withdrawal);
        Withdrawal form = (Withdrawal) AppHost.openNext(home);

        assertEquals("1234", ((TextView) form.findViewById(R.id.txt_total_coin)).getText().toString());
        assertTrue(((ViewGroup) form.findViewById(R.id.adViewContainersssssss)).getChildAt(0) instanceof AdView);

        int[] methods = {R.id.img_paytm, R.id.img_paypal, R.id.img_bank};
        // After each press only the pressed method shows the filled box and the other two the
        // empty one, so a method left checked by the previous press fails.
        for (int picked : methods) {
            AppHost.press(form, picked);
            for (int method : methods) {
                assertEquals(method == picked ? R.drawable.check_box_fill : R.drawable.check_box_emty, shown(form, method));
            }
        }

        form.edt_amount.setText("500");
        form.edt_Mono.setText("9999999999");
        form.edt_email.setText("user@example.com");
        // Submit is expected to empty all three fields and toast; values that the form rejected
        // would leave the fields filled and fail the checks below.
        AppHost.press(form, R.id.card_submit);
        assertEquals("", form.edt_amount.getText().toString());
        assertEquals("", form.edt_Mono.getText().toString());
        assertEquals("", form.edt_email.getText().toString());
        assertEquals("You Will Receive Money Shortely", ShadowToast.getTextOfLatestToast());

        AppHost.press(form, R.id.img_back);
        assertTrue(form.isFinishing());
    }
}
