/*
 * Reaches the payment options through Learn.afterRate (Nepali's packages, "All subjects", then the
 * one-month rate) and from there opens the bank list or the shop delivery screen. Each test checks
 * which screen class opens, which request is sent and which rows are shown. The delivery test also
 * grants the location permission and answers a confirmation dialog.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.app.Dialog;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.unlock.CashOnDelivery;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.eclass.unlock.bankingpartner.BankingPartner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The ways to pay for a package: banks, and a nearby shop delivering a voucher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayOptionsTest {

    /** The payment options for the one-month package of all subjects. */
    private static Activity options() {
        // afterRate returns whatever activity the rate screen's Next starts. The class check
        // confirms that this package leads to the payment options rather than to subjects.
        Activity options = Learn.afterRate("All subjects");
        assertEquals(UnlockEclassActivity.class, options.getClass());
        return options;
    }

    @Test
    public void banksToPayThrough() {
        Activity options = options();
        options.findViewById(R.id.banking).performClick();
        Activity banks = Screens.open(Screens.nextStarted());
        assertEquals(BankingPartner.class, banks.getClass());
        // The bank list comes from the bank-partner request, and both banks must then appear as
        // rows.
        Screens.received("school/retailer/getBankPartners");
        Learn.waitFor(banks, "Nabil Bank");
        Learn.waitFor(banks, "Everest Bank");
    }

    @Test
    public void askANearbyShopForDelivery() {
        Activity options = options();
        // the user allows the location when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission grant above must come before this tap, which opens the shop list.
        options.findViewById(R.id.sellerbtn).performClick();
        Activity shops = Screens.open(Screens.nextStarted());
        assertEquals(CashOnDelivery.class, shops.getClass());
        Screens.received("school/retailer/getShopList");
        Learn.waitFor(shops, "Kathmandu Stationers");
        shops.findViewById(R.id.request_cod).performClick();
        // Requesting delivery shows a confirmation dialog. ShadowDialog returns the latest one
        // shown, and its yes button sends the request.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes_button).performClick();
        String sent = Screens.received("school/codnotify/storeStudentRequest");
        // The sent request must name delivery id 1, belonging to the shop listed above.
        assertTrue(sent, sent.contains("CoDid=1"));
    }
}
