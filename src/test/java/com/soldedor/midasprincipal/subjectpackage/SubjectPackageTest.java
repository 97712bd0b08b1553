/*
 * Walks the e-class purchase flow from the subject list through the package, rate, payment options
 * and payment page. Each wallet or card path tried must end without a confirmed purchase and leave
 * the subject asking for one. Each activity is opened from the intent the previous one started.
 * Results of the wallet and bank screens are handed back to the payment page by hand with
 * receiveResult, since Robolectric does not deliver them. Other tests check what the package and
 * rate lists request and show for a student's class, including a student newly signed up in
 * another class.
 */
package com.soldedor.midasprincipal.subjectpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.landing.LandingActivity;
import com.soldedor.midasprincipal.subjectpackage.payment.PayConfirmActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.velvivan.imepaysdk.IMEPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Buying a package for an expired subject: the wallet never pays, and the subject stays locked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubjectPackageTest {

    @Test
    public void expiredSubjectPackagePaymentIsNotMadeAndTheSubjectStaysLocked() {
        Activity subjects = Learn.subjects();
        Learn.tap(subjects, "English");
        Learn.waitFor(subjects, "Your English subscription expired");
        Activity packages = Learn.tapOpen(subjects, "PURCHASE NOW");
        assertEquals(ActivitySubjectPackage.class, packages.getClass());

        Learn.tap(packages, "All subjects");
        packages.findViewById(R.id.btn_next).performClick();
        Activity rates = Screens.open(Screens.nextStarted());
        assertEquals(ActivityPackageRate.class, rates.getClass());
        Learn.tap(rates, "1 month");
        rates.findViewById(R.id.btn_next).performClick();
        Activity options = Screens.open(Screens.nextStarted());
        assertEquals(UnlockEclassActivity.class, options.getClass());
        options.findViewById(R.id.wallet).performClick();
        Activity pay = Screens.open(Screens.nextStarted());
        assertEquals(PayConfirmActivity.class, pay.getClass());
        // Waiting for the price makes sure the payment page has its package data before any wallet
        // is tapped.
        Learn.waitFor(pay, "Rs.500");

        pay.findViewById(R.id.esewapay).performClick();
        // The subscription order goes out when the wallet button is tapped. Its body names the
        // wallet type, package 1, and 30 days for the 1 month rate picked above.
        String order = Screens.received("elearning/packages/confirmSubscription");
        assertTrue(order, order.contains("type=esewa") && order.contains("packageid=1") && order.contains("noofdays=30"));
        Intent esewa = Screens.nextStarted();
        Activity wallet = Screens.open(esewa);
        Learn.tap(wallet, "Cancel");
        // The wallet screen's result code and intent are fed back to the payment page, the way the
        // platform would on return.
        shadowOf(pay).receiveResult(esewa, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());

        assertEquals("Transaction Canceled", ShadowToast.getTextOfLatestToast());
        // An empty last request to confirmPurchase shows the purchase was never confirmed on the
        // back end.
        assertEquals("", Screens.last("elearning/packages/confirmPurchase"));

        // Khalti (fourth wallet of the list) and IME Pay don't pay either
        int toasts = ShadowToast.shownToastCount();
        RecyclerView wallets = pay.findViewById(R.id.mlistview);
        wallets.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img).performClick();
        // The dialog is matched by its title because the latest alert dialog can still be an
        // earlier one until the new one shows.
        Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Khalti".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("Nothing has been paid"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Screens.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Transaction Canceled", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.imepaybtn).performClick();
        // The library's pay screen is built from the started intent and run through setup, so its
        // lifecycle can be driven and ended by the test.
        ActivityController<IMEPaymentActivity> ime = Robolectric.buildActivity(IMEPaymentActivity.class, Screens.nextStarted()).setup();
        Learn.waitFor(ime.get(), "could not be reached. Nothing has been paid for");
        ime.get().findViewById(R.id.resultFragmentCancelTxtView).performClick();
        ime.pause().stop().destroy();
        // The failed toast is read only after that screen has been paused, stopped and destroyed.
        assertEquals("Transaction Failed", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.last("elearning/packages/confirmPurchase"));
        // back on the subjects, English still asks for the purchase
        Learn.tap(subjects, "English");
        // Seeing the purchase button again after both cancels shows the subject is still locked.
        Learn.waitFor(subjects, "PURCHASE NOW");
    }

    /** Each package shows its own rates, not the other package's. */
    @Test
    public void eachPackageShowsItsOwnRates() {
        Activity packages = Learn.tapOpen(Learn.subjects(), "Nepali");
        Activity all = rates(packages, "All subjects");
        Learn.waitFor(all, "3 months");
        Learn.waitFor(all, "Rs. 1300");
        // Three months at Rs. 1300 belong to the All subjects package. The absence of the
        // six-month rate shows no rate of the other package is mixed in.
        assertNull(Learn.find(all.getWindow().getDecorView(), "6 months"));
        Activity chosen = rates(packages, "Choose your subjects");
        // Waiting for a rates request for package 2 ensures the second rate screen has asked for
        // its own package before its texts are read.
        Screens.until(() -> Screens.last("elearning/packages/getPackageRates").contains("packageid=2"));
        Learn.waitFor(chosen, "6 months");
        Learn.waitFor(chosen, "Rs. 300");
        assertNull(Learn.find(chosen.getWindow().getDecorView(), "3 months"));
    }

    /** The package's rates, as its Next opens them. */
    private static Activity rates(Activity packages, String pack) {
        Learn.tap(packages, pack);
        packages.findViewById(R.id.btn_next).performClick();
        Activity rates = Screens.open(Screens.nextStarted());
        assertEquals(ActivityPackageRate.class, rates.getClass());
        return rates;
    }

    @Test
    public void ntcAndCardPaymentsAreNotVerifiedAndTheSubjectStaysLocked() {
        Activity subjects = Learn.subjects();
        Activity packages = Learn.tapOpen(subjects, "Nepali");
        Learn.tap(packages, "All subjects");
        packages.findViewById(R.id.btn_next).performClick();
        Activity rates = Screens.open(Screens.nextStarted());
        Learn.tap(rates, "1 month");
        rates.findViewById(R.id.btn_next).performClick();
        Activity options = Screens.open(Screens.nextStarted());
        options.findViewById(R.id.wallet).performClick();
        Activity pay = Screens.open(Screens.nextStarted());
        Learn.waitFor(pay, "Rs.500");
        // The same refusal text is expected from both the code check and the card path.
        String refused = "The payment could not be verified, so nothing has been bought";

        // NTC (first of the list): the code the user got is not verified, the code stays asked
        RecyclerView wallets = pay.findViewById(R.id.mlistview);
        wallets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        Activity ntc = Screens.open(Screens.nextStarted());
        ((EditText) ntc.findViewById(R.id.number)).setText("9841234567");
        ntc.findViewById(R.id.continues).performClick();
        // The code field appearing in the latest dialog is what marks that a code has been sent.
        Screens.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null);   // once the code is sent
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_code)).setText("482913");
        code.findViewById(R.id.btn_code).performClick();
        Screens.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The typed code reaches the verify endpoint, yet after the refusal the code dialog stays
        // up and the wallet screen stays open.
        assertTrue(Screens.received("elearning/packages/verifyotp").contains("otp=482913"));
        assertTrue(code.isShowing() && !ntc.isFinishing());

        // HBL card (fifth): whatever the bank page gave, the purchase is not verified
        wallets.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img).performClick();
        Intent bank = Screens.nextStarted();
        Activity hbl = Screens.open(bank);
        // The bank screen is finished as it stands, and whatever result it holds is handed back to
        // the payment page.
        hbl.finish();
        shadowOf(pay).receiveResult(bank, shadowOf(hbl).getResultCode(), shadowOf(hbl).getResultIntent());
        Screens.until(() -> Steps.dialogShows(refused, false));
        assertFalse(Steps.dialogShows("Thank you!", false));
        // Nepali still asks for a package
        Learn.tap(subjects, "Nepali");
        // Tapping the subject again starts the package list rather than the subject itself.
        assertEquals(ActivitySubjectPackage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void subjectWithoutSubscriptionGoesStraightToThePackages() {
        Activity packages = Learn.tapOpen(Learn.subjects(), "Nepali");
        assertEquals(ActivitySubjectPackage.class, packages.getClass());
        // The class id sent to getPackages matches the class named in the heading waited for next.
        assertTrue(Screens.received("elearning/packages/getPackages").contains("classid=5"));
        Learn.waitFor(packages, "Please select a package of Course Class 5.");
    }

    /** A student who signed up in Class 10 is offered none of Class 5's packages (Purchase in the home's drawer). */
    @Test
    public void anotherClassIsOfferedNoneOfTheClassPackages() {
        // The sign-up helper fills the form for a Class 10 student. Continue leads to the school
        // list, and picking the school leads to the landing screen.
        com.soldedor.midasprincipal.profile.addchild.SchoolAfterSignUpTest.signUp("Hari", "Ram", "KC", "9817777777", "10", "ramkc", "ram12345")
                .findViewById(R.id.continue_register).performClick();
        Learn.tap(Screens.open(Screens.nextStarted()), "Shree Hill Side Basic School");
        Activity home = Screens.open(Screens.nextStarted());
        assertEquals(LandingActivity.class, home.getClass());

        Look.drain();
        Land.drawer(home, R.id.nav_pur);
        // the drawer's item runs once the drawer has had 200 ms to close
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity packages = Screens.open(Screens.nextStarted());
        assertEquals(ActivitySubjectPackage.class, packages.getClass());
        // The new student's class id, 10, goes to getPackages. The error text and the missing All
        // subjects entry show that no package of the other class is offered.
        assertTrue(Screens.received("elearning/packages/getPackages").contains("classid=10"));
        Learn.waitFor(packages, "An error occurred");
        assertNull(Learn.find(packages.getWindow().getDecorView(), "All subjects"));
    }
}
