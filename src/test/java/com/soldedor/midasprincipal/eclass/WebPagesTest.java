/*
 * Builds two web-page activities directly with Robolectric.buildActivity, since no tap in the app
 * reaches them, and reads the URL each WebView last loaded. One test checks that the stored
 * authcode is added to the subscription URL as a query parameter. The other checks that the
 * intent's title extra chooses which page loads. Each test calls Screens.host() before building.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.activation.SubscriptionActivity;
import com.soldedor.midasprincipal.eclass.unlock.VoucherPurchaseInfoActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The web pages nothing in the app opens, started as the system would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest {

    @Test
    public void subscriptionPageCarriesTheAuthcode() {
        Screens.host();
        // The authcode is stored before the activity is built, because setup runs the lifecycle
        // during which the page is loaded.
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "authcode", "a1b2");
        Activity page = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.myWebView)).getLastLoadedUrl();
        // Only the end of the URL is checked. With authcode "a1b2" it must end in
        // "web/subscription?authcode=a1b2".
        assertTrue(url, url.endsWith("web/subscription?authcode=a1b2"));
    }

    @Test
    public void voucherPageFollowsTheTitle() {
        Screens.host();
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), VoucherPurchaseInfoActivity.class)
                .putExtra("title", "Purchase Voucher");
        Activity page = Robolectric.buildActivity(VoucherPurchaseInfoActivity.class, buy).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.voucher_purchase_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("web/purchasevoucher"));
        // new Intent(buy) copies the target and extras, and putExtra replaces only the title. The
        // second page therefore differs from the first by its title alone, and that title must
        // switch the URL to the shop page.
        Intent shops = new Intent(buy).putExtra("title", "Voucher shops");
        page = Robolectric.buildActivity(VoucherPurchaseInfoActivity.class, shops).setup().get();
        url = shadowOf((WebView) page.findViewById(R.id.voucher_purchase_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("web/vouchershop"));
    }
}
