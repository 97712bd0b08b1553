/*
 * Drives a management user's home screen through its Monitoring cards and its filter sheet,
 * checking both what is shown and the start and end dates of the dashboard request that follows.
 * Each filter test opens the principal's dashboard, clicks the filter layout, and waits for the
 * bottom sheet fragment to have a view before touching its options. Expected month bounds are
 * derived from the BS calendar with CustomDatePicker and DateConverter rather than hard-coded. The
 * language test changes static app state and the default locale, and restores both in a finally
 * block.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.hornet.dateconverter.DateConverter;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.Calendar;
import java.util.List;

import com.soldedor.midasprincipal.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Monitoring tab of a management user's home screen, and its date filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainDashboardTest {

    /**
     * The principal's home opens on one card per metric, for today; the student attendance card
     * counts the marks of the days asked (1 to 3 May 2024: 4 of 5 present or late).
     */
    @Test
    public void principalSeesTodaysMonitoringCards() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        List<String> texts = Screens.show(home);
        assertTrue(texts.contains("Student attendance"));
        assertTrue(texts.contains("0%"));   // no marks saved today
        String today = CustomDatePicker.getTodayNepaliDate();
        // The first load's start date is today's date in the form getTodayNepaliDate gives.
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboard").contains("startdate=" + today));
        Monitor.days(home, "2024-05-01", "2024-05-03");
        // until polls because the reload answers after the range is set; 80% is 4 divided by 5.
        Screens.until(() -> Screens.show(home).contains("80%"));
    }

    /** "this month" in the filter sheet reloads the cards for the whole current BS month. */
    @Test
    public void thisMonthFilterAsksForTheWholeMonth() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        // listen is called only once the home has loaded, so the dashboard request awaited below
        // follows the filter choice.
        Screens.listen();
        home.findViewById(R.id.layout_filter).performClick();
        // sheet returns null until a bottom sheet with a view is attached, so this waits for it to
        // appear.
        Screens.until(() -> sheet(home) != null);
        sheet(home).getView().findViewById(R.id.hid_thismonth).performClick();
        String sent = Screens.received("school/rukumdashboard/teacher_api/dashboard");

        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1 before converting today to its BS year and
        // month.
        String y = CustomDatePicker.convertToNepaliDate(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), "y");
        String m = CustomDatePicker.convertToNepaliDate(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), "m");
        // The length of a BS month varies by month and year, so the end date's day comes from
        // DateConverter.
        int days = new DateConverter().noOfDaysInMonth(Integer.parseInt(m), Integer.parseInt(y));
        assertTrue(sent, sent.contains("startdate=" + y + "-" + m + "-01"));
        assertTrue(sent, sent.contains("enddate=" + y + "-" + m + "-" + days));
        // The activity keeps the day count and display text in static fields, read here after the
        // reload.
        assertEquals(days, MainDashboardActivity.day_count);
        assertTrue(Screens.show(home).contains(MainDashboardActivity.displaydate));
    }

    /** A month picked from the month list reloads the cards for that BS month. */
    @Test
    public void pickedMonthReloadsForThatMonth() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Screens.listen();
        home.findViewById(R.id.layout_filter).performClick();
        Screens.until(() -> sheet(home) != null);
        sheet(home).getView().findViewById(R.id.hid_month).performClick();
        // The month list is started for a result; the test opens it, taps a row and hands its
        // result code and intent back to home, as onActivityResult would receive them.
        android.content.Intent asked = Screens.nextStarted();
        Activity months = Screens.open(asked);
        Monitor.tap0(Monitor.list(months, R.id.recycler_view), 1);
        org.robolectric.shadows.ShadowActivity shown = org.robolectric.Shadows.shadowOf(months);
        org.robolectric.Shadows.shadowOf(home).receiveResult(asked, shown.getResultCode(), shown.getResultIntent());
        String sent = Screens.received("school/rukumdashboard/teacher_api/dashboard");
        // the second month of the BS year shown in the list (Jestha)
        String y;
        // Non-digits are stripped from the year label so that it parses as the BS year.
        y = ((android.widget.TextView) months.findViewById(R.id.tv_year)).getText().toString().replaceAll("\\D", "");
        int days = new DateConverter().noOfDaysInMonth(2, Integer.parseInt(y));
        assertTrue(sent, sent.contains("startdate=" + y + "-02-01"));
        assertTrue(sent, sent.contains("enddate=" + y + "-02-" + days));
    }

    /** A custom range needs both dates; Done without them shows the error and loads nothing. */
    @Test
    public void customRangeNeedsBothDates() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Screens.listen();
        home.findViewById(R.id.layout_filter).performClick();
        Screens.until(() -> sheet(home) != null);
        sheet(home).getView().findViewById(R.id.hid_selectdatesad).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_done).performClick();
        Screens.until(() -> true);
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.tv_error).getVisibility());
        assertTrue(dialog.isShowing());
        // last yields an empty string here, since no dashboard request follows the rejected Done.
        assertEquals("", Screens.last("school/rukumdashboard/teacher_api/dashboard"));
        dialog.dismiss();
    }

    /** The language switch in the dashboard header turns the app to English. */
    @Test
    public void languageSwitchRedrawsInEnglish() {
        // The static language and the default locale are saved first; the finally block restores
        // them so later tests do not see English.
        String before = SplashActivity.sl;
        java.util.Locale locale = java.util.Locale.getDefault();
        try {
            Activity home = Monitor.dashboard(Screens.PRINCIPAL);
            assertTrue(Screens.show(home).contains("NEP"));
            home.findViewById(R.id.lng_setting).performClick();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // Item 0 of the language dialog is the English choice, as the asserts below confirm.
            org.robolectric.Shadows.shadowOf((android.app.AlertDialog) dialog).clickOnItem(0);
            Screens.until(() -> !dialog.isShowing());
            assertEquals("en", SplashActivity.sl);
            // The choice is also stored in shared preferences under SelectedLanguage, not only in
            // the static field.
            assertEquals("en", com.soldedor.midasprincipal.util.SharedPreferencesHelper.getSharedPreferences(home, com.soldedor.midasprincipal.util.SharedValue.SelectedLanguage, ""));
        } finally {
            SplashActivity.sl = before;
            java.util.Locale.setDefault(locale);
        }
    }

    /**
     * Scans the support fragment manager for a bottom sheet whose view exists, and returns null
     * while none is shown, which the until calls poll on.
     */
    private static BottomSheetFragment sheet(Activity home) {
        for (Fragment f : ((android.support.v7.app.AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetFragment && f.getView() != null) {
                return (BottomSheetFragment) f;
            }
        }
        return null;
    }
}
