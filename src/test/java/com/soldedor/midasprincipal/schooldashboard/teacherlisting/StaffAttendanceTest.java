package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAdapter;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.StaffAttFragment;

import java.io.File;
import java.io.IOException;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher attendance card: staff list, one member's log, one day's check-in and out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaffAttendanceTest {

    /** The error a screen shows in place of its list. */
    private static void showsNoData(Activity screen) {
        Screens.until(() -> screen.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertTrue(Screens.show(screen).contains("No data found"));
    }

    /** Another member's log shows only what is kept for that member (nothing). */
    @Test
    public void principalFollowsStaffAttendanceDownToOneDay() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.days(home, "2024-05-01", "2024-05-01");   // the day the seed has Maya Gurung's check-in of
        Activity staff = Monitor.card(home, 1);
        RecyclerView rows = Monitor.list(staff, R.id.recyclerview);
        assertTrue(Screens.show(staff).contains("Maya Gurung"));
        assertTrue(Monitor.texts(Monitor.row(rows, 0)).contains("1 / 1 days present"));
        assertTrue(Monitor.texts(Monitor.row(rows, 1)).contains("0 / 1 days present"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/teacherAttendance").contains("reportype=TA"));

        Activity other = Monitor.tap(Monitor.list(staff, R.id.recyclerview), 1);
        showsNoData(other);
        assertTrue(Screens.last("school/staffattendance/teacher_api/getOfflineStaffAttendance").contains("insertstaffid=202"));

        Activity log = Monitor.tap(Monitor.list(staff, R.id.recyclerview), 0);
        Monitor.list(log, R.id.recyclerview);
        assertTrue(Screens.show(log).contains("09:45 AM"));
        assertTrue(Screens.last("school/staffattendance/teacher_api/getOfflineStaffAttendance").contains("insertstaffid=201"));

        Activity day = Monitor.tap(Monitor.list(log, R.id.recyclerview), 0);
        assertTrue(Screens.show(day).contains("Time: 04:10 PM"));
    }

    /** The In button of a staff member's row on the Teacher attendance screen. */
    private static View in(Activity staff, String name) {
        RecyclerView rows = Land.list(staff, StaffAdapter.class);
        return Look.row(rows, Look.rowWith(rows, name)).findViewById(R.id.in_time);
    }

    /**
     * Yesterday Krishna Adhikari and Sunil Bhattarai check in (a time picked), and Krishna's
     * check-in is cancelled: the staff list of that day counts Sunil's day, not Krishna's, and the
     * home card Teacher attendance of that day goes from none of the school's 3 staff present to 1.
     */
    @Test
    public void aCancelledCheckInIsNotCounted() {
        Screens.listen();
        Activity before = Monitor.dashboard(Screens.PRINCIPAL);
        String yesterday = com.soldedor.midasprincipal.util.DateManager.yesterdayDate(com.soldedor.midasprincipal.util.datepicker.CustomDatePicker.getTodayDate());
        Monitor.days(before, yesterday, yesterday);
        assertEquals(java.util.Arrays.asList("0%", "Teacher attendance", "Present:", "0", "Total:", "3", "Absent:", "3"), card(before));
        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        staff.findViewById(R.id.date_decrease).performClick();
        String day = StaffAttFragment.date_filter;
        Screens.until(() -> Land.list(staff, StaffAdapter.class).getAdapter().getItemCount() == 3);
        for (String name : new String[]{"Krishna Adhikari", "Sunil Bhattarai"}) {
            in(staff, name).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.set_time).performClick();
        }
        Screens.until(() -> !Screens.last("school/staffattendance/teacher_api/saveOfflineAttendance", "staffid=204").isEmpty());
        // both answers are taken in (no progress dialog left) before the checked-in row is tapped
        Screens.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        in(staff, "Krishna Adhikari").performClick();
        shadowOf(menu()).clickOnItem(1);   // Cancel attendance
        Screens.until(() -> !Screens.last("school/staffattendance/teacher_api/save", "incancel").isEmpty());

        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.days(home, day, day);
        Screens.until(() -> card(home).contains("33%"));
        assertEquals(java.util.Arrays.asList("33%", "Teacher attendance", "Present:", "1", "Total:", "3", "Absent:", "2"), card(home));
        RecyclerView rows = Monitor.list(Monitor.card(home, 1), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Sunil Bhattarai") >= 0);
        assertTrue(Monitor.texts(Look.row(rows, Look.rowWith(rows, "Sunil Bhattarai"))).contains("1 / 1 days present"));
        assertTrue(Monitor.texts(Look.row(rows, Look.rowWith(rows, "Krishna Adhikari"))).contains("0 / 1 days present"));
    }

    /** The attendance condition menu that a tap on a checked row shows (not a progress dialog, also an AlertDialog). */
    private static android.app.AlertDialog menu() {
        android.app.AlertDialog[] menu = new android.app.AlertDialog[1];
        Screens.until(() -> (menu[0] = (android.app.AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog
                && d.isShowing() && ((android.app.AlertDialog) d).getListView() != null).findFirst().orElse(null)) != null);
        return menu[0];
    }

    /** What the home card Teacher attendance shows: percent present, title, present, total, absent. */
    private static java.util.List<String> card(Activity home) {
        return Monitor.texts(Monitor.row(Monitor.list(home, R.id.recyclerView), 1));
    }

    /**
     * On a phone in Kathmandu, yesterday Sunil Bhattarai checks in at 07:35 AM (a time picked): the
     * Teacher attendance screen opened again shows that time on his row; set there to the current
     * time, the screen opened once more shows that time.
     */
    @Test
    public void aCheckInTimeShowsAfterReload() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        try {
            Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
            staff.findViewById(R.id.date_decrease).performClick();
            Screens.until(() -> Land.list(staff, StaffAdapter.class).getAdapter().getItemCount() == 3);
            in(staff, "Sunil Bhattarai").performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            TimePicker time = picker.findViewById(R.id.time_picker);
            time.setCurrentHour(7);
            time.setCurrentMinute(35);
            picker.findViewById(R.id.set_time).performClick();
            Screens.until(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));

            Activity again = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
            again.findViewById(R.id.date_decrease).performClick();
            Screens.until(() -> Land.list(again, StaffAdapter.class).getAdapter().getItemCount() == 3);
            assertEquals("07:35 AM", ((TextView) in(again, "Sunil Bhattarai")).getText().toString());

            int saved = ShadowToast.shownToastCount();
            in(again, "Sunil Bhattarai").performClick();
            shadowOf(menu()).clickOnItem(0);   // Set current time
            String now = ((TextView) in(again, "Sunil Bhattarai")).getText().toString();
            Screens.until(() -> ShadowToast.shownToastCount() > saved);
            Activity last = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
            last.findViewById(R.id.date_decrease).performClick();
            Screens.until(() -> Land.list(last, StaffAdapter.class).getAdapter().getItemCount() == 3);
            assertEquals(now, ((TextView) in(last, "Sunil Bhattarai")).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Today's check-in of Sunil Bhattarai, whose camera answers OK but leaves the photo empty:
     * the screen says the photo can't be compressed.
     */
    @Test
    public void anEmptyCameraPhotoCannotBeCompressed() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        Screens.until(() -> Land.list(staff, StaffAdapter.class).getAdapter().getItemCount() == 3);
        in(staff, "Sunil Bhattarai").performClick();
        Intent camera = Screens.nextStarted();
        File photo = File.createTempFile("attendance", ".jpg", staff.getCacheDir());
        shadowOf(staff).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("Path", photo.getPath())
                .putExtra("pos", camera.getIntExtra("pos", -1)).putExtra("which", camera.getIntExtra("which", -1)));
        assertEquals("Cannot compress image", ShadowToast.getTextOfLatestToast());
    }

    /** A committee member's schools: each lists its own staff (the second school has none kept). */
    @Test
    public void eachSchoolListsItsOwnStaff() {
        Activity home = Monitor.dashboard(Screens.OTHER);
        Activity schools = Monitor.card(home, 1);
        Activity first = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 0);
        Monitor.list(first, R.id.recyclerview);
        assertTrue(Screens.show(first).contains("Maya Gurung"));

        Activity second = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 1);
        showsNoData(second);
        assertFalse(Screens.show(second).contains("Maya Gurung"));
    }
}
