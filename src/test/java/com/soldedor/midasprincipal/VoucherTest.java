/*
 * Drives the voucher screen reached from a package's payment options. A two-letter code is refused
 * on the phone with no request to the assignVoucher route. A longer code is then posted, and when
 * the server refuses it the screen stays open with no other activity started.
 */
package com.soldedor.midasprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Send a voucher code from the package payment options (a code too short is refused first). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoucherTest {

    @Test
    public void voucherCodeIsSentFromPaymentOptions() {
        // These are the payment options for the "All subjects" package, whose voucher button leads
        // to the voucher screen.
        Activity options = Learn.afterRate("All subjects");
        options.findViewById(R.id.purchase_voucher).performClick();
        PurchaseTypeActivity voucher = Screens.open(Screens.nextStarted());

        ((EditText) voucher.findViewById(R.id.voucher)).setText("AB");
        voucher.findViewById(R.id.btn_send).performClick();
        assertEquals("Invalid Voucher Number", Steps.text(voucher, R.id.txt_error));
        // An empty last request for the route shows that the short code never left the phone.
        assertEquals("", Screens.last("setup/setup/parent_register/assignVoucher"));
        // The condition is met at once, so this only lets queued work run before the second code
        // is typed.
        Screens.until(() -> true);

        ((EditText) voucher.findViewById(R.id.voucher)).setText("VC2081X");
        voucher.findViewById(R.id.btn_send).performClick();
        // The request body carries the typed code as vouchercode.
        String sent = Screens.received("setup/setup/parent_register/assignVoucher");
        assertTrue(sent, sent.contains("vouchercode=VC2081X"));
        // the back-end stand-in sells no vouchers: every code is refused, and the screen stays
        Screens.until(() -> "Invalid voucher code".equals(Steps.text(voucher, R.id.txt_error)));
        // A refused code starts no next screen and does not finish the voucher screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(voucher.getApplication()).getNextStartedActivity());
        assertFalse(voucher.isFinishing());
    }
}
