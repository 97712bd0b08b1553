/*
 * Drives the billing year and month pickers through the real screens, with Robolectric and the
 * Screens, Monitor and Land helpers acting for a user. Each test signs in an account and reaches a
 * picker, either by tapping what a user would tap or by starting its activity directly. It then
 * picks a row and checks three things: the choices stored in shared preferences, the result the
 * picker finishes with, and the backend requests recorded since Screens.listen(). pref is read by
 * all four tests and tapText by the first three; tapText fails the test with an AssertionError
 * when no row carries the text.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingFragment;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.ReportFilter;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The academic year (and month) pickers of billing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcademicYearTest {

    /**
     * Reads a stored choice as a string, with an empty string when the key was never written, so
     * an assertion can compare it directly.
     */
    private static String pref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Taps the text of a list row (the year rows answer on their text, not the whole row). */
    private static void tapText(RecyclerView list, String text) {
        // Scans the adapter's items in order and taps the first row whose name label matches; a
        // list whose rows have not loaded yet has no match and ends in the AssertionError below.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View v = Monitor.row(list, i).findViewById(R.id.searchName);
            // contentEquals compares the characters, so a styled CharSequence from getText() still
            // matches a plain String.
            if (text.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                // With an always-true condition this wait ends at its first check; it sits right
                // after the click so Screens gets its turn before the caller reads the result.
                Screens.until(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** On the revenue tab the principal picks a year, then a month; the revenue opens on it. */
    @Test
    public void principalPicksYearThenMonthOfRevenue() {
        // Listening starts before any tap so that Screens.last below sees the requests this flow
        // makes.
        Screens.listen();
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "School calendar");
        ((TabLayout) console.findViewById(R.id.teacher_tabs)).getTabAt(6).select();
        Land.waitFor(console, "NPR 5000 / NPR 7500");
        TBillingFragment revenue = (TBillingFragment) ((android.support.v7.app.AppCompatActivity) console)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_box);
        revenue.getView().findViewById(R.id.slider_title).performClick();
        // The slider title starts the year filter; the intent it started is opened here by hand.
        Intent asked = Screens.nextStarted();
        Activity years = Screens.open(asked);
        assertEquals(ReportFilter.class, years.getClass());
        RecyclerView ayears = Monitor.list(years, R.id.recyclerView);
        // The year rows come from the getReportFilter request with type=ayear, so the tap waits
        // until that request is recorded.
        Screens.until(() -> Screens.last("school/dashboard/teacher_api/getReportFilter").contains("type=ayear"));
        tapText(ayears, "Academic Year 2080");

        // Picking a year does not leave the filter; it shows a month dialog headed by that year.
        Dialog months = ShadowDialog.getLatestDialog();
        RecyclerView list = months.findViewById(R.id.rv_months);
        // The month rows arrive after the dialog shows, so the test waits for a non-empty adapter
        // before reading the dialog's texts.
        Screens.until(() -> list.getAdapter().getItemCount() > 0);
        java.util.List<String> shown = Monitor.texts(months.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Academic Year 2080"));
        // The month tap stores both the year and the month, finishes the filter and answers pos 1,
        // the place of Jestha in the list; the -1 default of getIntExtra would mean no position
        // came back.
        Monitor.tapRow(list, "Jestha");
        assertTrue(years.isFinishing());
        assertEquals("2080", pref("billingacademicyear"));
        assertEquals("Jestha", pref("billingmonth"));
        assertEquals(1, shadowOf(years).getResultIntent().getIntExtra("pos", -1));
    }

    /** Offline, the month dialog lists the months kept from the revenue tab's last load. */
    @Test
    public void offlineMonthDialogListsKeptMonths() {
        // Reaches the same revenue tab and year filter as above, but the network goes away once
        // the filter is open, before any year is tapped.
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        ((TabLayout) console.findViewById(R.id.teacher_tabs)).getTabAt(6).select();
        Land.waitFor(console, "NPR 5000 / NPR 7500");
        ((android.support.v7.app.AppCompatActivity) console).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_box).getView().findViewById(R.id.slider_title).performClick();
        Activity years = Screens.open(Screens.nextStarted());
        RecyclerView ayears = Monitor.list(years, R.id.recyclerView);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) years.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check report that it is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Listening again here drops the requests made while online, so the empty last request at
        // the end covers only the offline tap.
        Screens.listen();
        tapText(ayears, "Academic Year 2081");
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_months);
        // The month list still shows, filled from what the revenue tab kept on its last load, and
        // the tap on Baisakh stores it with no new getReportFilter request.
        assertEquals(android.view.View.VISIBLE, list.getVisibility());
        Monitor.tapRow(list, "Baisakh");
        assertEquals("Baisakh", pref("billingmonth"));
        assertEquals("", Screens.last("school/dashboard/teacher_api/getReportFilter"));
    }

    /**
     * The parent's bill list (a screen nothing opens) asks for the bills of the
     * stored year; its year button opens the academic year list, and the year picked there reloads
     * the bills of that year.
     */
    @Test
    public void parentPicksTheYearOfTheBills() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        // Clears the activities the home screen started, so nextStarted below returns the intent
        // of the year button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity bills = Screens.open(new Intent(RuntimeEnvironment.getApplication(), com.soldedor.midasprincipal.billing.BillingActivity.class));
        // The due balance becomes visible only after the first getBills answer, and that request
        // must name the stored child id.
        Screens.until(() -> bills.findViewById(R.id.due_balance).getVisibility() == android.view.View.VISIBLE);
        assertTrue(Screens.last("school/billing/guardian_api/getBills").contains("userid=" + pref("tempchildid")));

        bills.findViewById(R.id.year_picker).performClick();
        Intent asked = Screens.nextStarted();
        Activity years = Screens.open(asked);
        assertEquals(AcademicYearList.class, years.getClass());
        // Tapping a year asks getAyear, stores the year id (0 for Academic Year 2080) and finishes
        // the list.
        tapText(Monitor.list(years, R.id.recyclerView), "Academic Year 2080");
        assertTrue(!Screens.last("school/billing/guardian_api/getAyear").isEmpty());
        assertTrue(years.isFinishing());
        assertEquals("0", pref("billingacademicyearid"));

        // Robolectric does not route the list's result back to the bill screen by itself, so it is
        // handed over here; the bill screen then asks getBills again with ayearid=0 and shows the
        // year's name.
        shadowOf(bills).receiveResult(asked, shadowOf(years).getResultCode(), shadowOf(years).getResultIntent());
        Screens.until(() -> Screens.last("school/billing/guardian_api/getBills").contains("ayearid=0"));
        assertTrue(Screens.show(bills).contains("Academic Year 2080"));
    }

    /** The month filter screen (nothing opens it) lists the months; a tap picks one. */
    @Test
    public void managementPicksMonthOnTheMonthFilter() {
        Screens.home(Screens.PRINCIPAL);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // MonthFilter is started directly, with the year in its ayear extra, which its heading
        // then shows.
        Activity months = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MonthFilter.class).putExtra("ayear", "2081"));
        RecyclerView list = Monitor.list(months, R.id.rv_months);
        assertTrue(Screens.show(months).contains("Academic Year 2081"));
        // Tapping Jestha stores month id 2 but answers position 1, so the stored id and the list
        // position are not the same number.
        Monitor.tapRow(list, "Jestha");
        assertTrue(months.isFinishing());
        assertEquals("2", pref("billingmonthid"));
        assertEquals(1, shadowOf(months).getResultIntent().getIntExtra("pos", -1));
    }
}
