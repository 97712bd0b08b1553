package com.soldedor.midasprincipal.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.billing.bills.BillFragment;
import com.soldedor.midasprincipal.billing.pay.SchoolPayActivity;
import com.soldedor.midasprincipal.billing.payment.PaymentFragment;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A parent's school fees: the Billing tile, the fee summary, paying (not offered yet), the bill tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeePaymentTest {

    /** The school landing on its Billing tab, the fee summary (each child its own), the payment providers. */
    @Test
    public void parentSeesFeesButPaymentDoesNotGoThrough() {
        Screens.listen();
        Activity home = Screens.home(Screens.PARENT);
        Monitor.tapRow(Monitor.list(home, R.id.recycler_view), "Billing");
        Activity school = Screens.open(Screens.nextStarted());
        assertEquals(SchoolLandingActivity.class, school.getClass());
        Screens.received("school/billing/guardian_api/getPaymentDetails");
        Screens.until(() -> Screens.show(school).contains("R-1001"));
        List<String> fees = Screens.show(school);
        assertTrue(fees.contains("Rs.2500"));

        school.findViewById(R.id.totalduepay).performClick();
        Activity pay = Screens.open(Screens.nextStarted());
        assertEquals(SchoolPayActivity.class, pay.getClass());
        assertTrue(Screens.show(pay).contains("NRs.2500"));

        // eSewa, the first provider: the app answers that paying is not available
        Monitor.row(Monitor.list(pay, R.id.mlistview), 0).findViewById(R.id.img).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Monitor.texts(dialog.getWindow().getDecorView()).contains("This feature will be available soon."));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(fees.contains("R-1002"));

        // another child (the student Ram) sees his own fees: paid, nothing due
        Activity own = Screens.home(new Object[]{1, "9800000020", "student123"});
        Monitor.tapRow(Monitor.list(own, R.id.recycler_view), "Billing");
        Activity ram = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(ram).contains("R-1002"));
        assertFalse(Screens.show(ram).contains("R-1001"));
        assertTrue(Screens.show(ram).contains("NRs.0"));
    }

    /**
     * The bills and payments tabs (NewBillingActivity, which no screen shows, put here on the home
     * screen): each child sees the bills kept for it in the year asked, and the sum of its unpaid
     * ones as due.
     */
    @Test
    public void eachChildSeesItsOwnBillsOfTheYear() {
        JsonArray kept = Screens.backend().routes().collection("getBillDetail");
        for (String[] b : new String[][]{{"Shrawan", "1750", "1"}, {"Chaitra", "900", "0"}}) {
            JsonObject bill = kept.get(1).getAsJsonObject().deepCopy(); // the student Ram's bill
            bill.addProperty("monthname", b[0]);
            bill.addProperty("billamount", b[1]);
            bill.addProperty("ayearid", b[2]);
            bill.addProperty("paid", "N");
            kept.add(bill);
        }
        for (Fragment page : billTabs(Screens.home(ActiveClassTest.STUDENT))) {
            assertEquals(Arrays.asList("1. Baisakh", "2500", "2. Shrawan", "1750", "Due Amount: 1750"), shown(page));
        }
        for (Fragment page : billTabs(Screens.home(Screens.PARENT))) {
            assertEquals(Arrays.asList("1. Baisakh", "2500", "2. Jestha", "2500", "Due Amount: 2500"), shown(page));
        }
    }

    /** Pulling a bill tab down to refresh shows each bill once, as before. */
    @Test
    public void refreshingATabListsEachBillOnce() {
        for (Fragment page : billTabs(Screens.home(Screens.PARENT))) {
            List<String> before = shown(page);
            if (page instanceof PaymentFragment) ((PaymentFragment) page).getBills(true);
            else ((BillFragment) page).getBills(true);
            SwipeRefreshLayout reload = page.getView().findViewById(R.id.reload);
            Screens.until(() -> !reload.isRefreshing());
            assertEquals(before, shown(page));
        }
    }

    private static List<Fragment> billTabs(Activity home) {
        Fragment tabs = new NewBillingActivity();
        ((AppCompatActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        Screens.show(home);
        List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        return pages;
    }

    /** The rows of a tab and its due amount, once loaded. */
    private static List<String> shown(Fragment page) {
        TextView due = page.getView().findViewById(R.id.duetxt);
        Screens.until(() -> due.getText().length() > 0);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.addAll(Monitor.texts(Monitor.row(list, i)));
        }
        shown.add(due.getText().toString());
        return shown;
    }
}
