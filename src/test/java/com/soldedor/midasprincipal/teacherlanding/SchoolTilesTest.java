package com.soldedor.midasprincipal.teacherlanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;
import com.soldedor.midasprincipal.teacherlanding.notice.UrgetNoticeActivity;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAdapter;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.LeaveRequestAdapter;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.SupportRequestActivity;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings.RequestListingsAdapter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home tiles and drawer items that open the screens of teacherlanding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolTilesTest {

    /** A parent's tile opens the school app on the tab of that tile (TOPFILTER order). */
    @Test
    public void parentTileOpensTheSchoolAppOnItsTab() {
        Activity home = Screens.home(Screens.PARENT);
        assertEquals(7, Land.titles(home).size());
        Land.tap(home, "Exam routine");
        Intent next = Screens.nextStarted();
        assertEquals(SchoolLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("resume_pos", -1));
        Screens.open(next);
    }

    /** Management's teacher attendance tile lists every active staff member for the day. */
    @Test
    public void teacherAttendanceTileListsTheStaff() {
        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        Land.waitFor(staff, "Maya Gurung");
        assertEquals(3, Land.list(staff, StaffAdapter.class).getAdapter().getItemCount());
    }

    /** Management approves a leave request; the next load shows it approved. */
    @Test
    public void leaveRequestIsApproved() {
        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        ((ViewPager) staff.findViewById(R.id.viewpager)).setCurrentItem(1);
        Land.waitFor(staff, "Family function");
        Land.row(Land.list(staff, LeaveRequestAdapter.class), 0).performClick();
        Dialog decision = ShadowDialog.getLatestDialog();
        ((EditText) decision.findViewById(R.id.et_remarks)).setText("Granted");
        decision.findViewById(R.id.tv_Accept).performClick();
        Land.alert("Leave request has been approved.");

        Activity again = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(1);
        Land.waitFor(again, "Approved");
    }

    /** The news tile shows the school's news feed. */
    @Test
    public void newsTileShowsTheSchoolNews() {
        LandingTabActivityTabs home = new LandingTabActivityTabs(Screens.PRINCIPAL, 1);
        Activity news = Land.tile(home.screen, "News");
        Land.waitFor(news, "School reopens after holidays");
    }

    /** Management sends an urgent notice as a notification; the list then shows it. */
    @Test
    public void urgentNoticeIsSentAndListed() {
        LandingTabActivityTabs home = new LandingTabActivityTabs(Screens.PRINCIPAL, 1);
        Activity list = Land.tile(home.screen, "Urgent notice");
        Land.waitFor(list, "Parent-teacher meeting");
        shadowOf(list).clickMenuItem(R.id.action_add);
        UrgetNoticeActivity form = Screens.open(Screens.nextStarted());
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);   // Notification
        Screens.show(form);
        Screens.until(() -> true);
        form.findViewById(R.id.btn_send).performClick();
        Screens.until(() -> true);
        assertFalse(form.isFinishing());   // no title yet
        assertEquals(Land.text(R.string.please_enter_title), ((EditText) form.findViewById(R.id.et_title)).getError().toString());
        ((EditText) form.findViewById(R.id.et_title)).setText("Holiday tomorrow");
        ((EditText) form.findViewById(R.id.et_description)).setText("School stays closed on Friday.");
        form.findViewById(R.id.btn_send).performClick();
        Screens.until(form::isFinishing);

        Activity again = Land.tile(new LandingTabActivityTabs(Screens.PRINCIPAL, 1).screen, "Urgent notice");
        Land.waitFor(again, "Holiday tomorrow");
    }

    /**
     * The school bus tile, and the drawer's school bus item, show the buses of the school's
     * bus login on the map.
     */
    @Test
    public void busTileShowsTheBuses() {
        LandingTabActivityTabs home = new LandingTabActivityTabs(Screens.TEACHER, 1);
        Activity bus = Land.tile(home.screen, "School bus");
        Land.waitFor(bus, "Bus 1 (Kathmandu route)");
        Land.drawer(home.screen, R.id.nav_school_bus);
        Land.waitFor(Screens.open(Screens.nextStarted()), "Bus 1 (Kathmandu route)");
    }

    /**
     * A support request needs remarks; once sent it is listed as pending, before the teacher's earlier
     * (seed) one; another user of the school lists neither.
     */
    @Test
    public void supportRequestIsSentAndListed() {
        SupportRequestActivity support = support(Screens.TEACHER);
        support.findViewById(R.id.tv_send).performClick();
        assertEquals(Land.text(R.string.cannot_send_empty), ((EditText) support.findViewById(R.id.et_remarks)).getError().toString());
        ((EditText) support.findViewById(R.id.et_remarks)).setText("The homework page is slow");
        support.findViewById(R.id.tv_send).performClick();
        Land.ok(Land.alert(Land.text(R.string.thank_u_for_feedback)));
        List<String> shown = Land.waitFor(support, "The homework page is slow");
        assertTrue(shown.toString(), shown.contains("Pending"));
        RecyclerView past = Land.list(support, RequestListingsAdapter.class);
        assertEquals(2, past.getAdapter().getItemCount());
        assertTrue(Land.texts(Land.row(past, 1)).contains("The attendance screen is slow."));

        Screens.listen();
        SupportRequestActivity other = support(Screens.PRINCIPAL);
        ((ViewPager) other.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.received("school/schoolsupport/schoolsupport_api/lists");
        Screens.until(() -> other.findViewById(R.id.pd).getVisibility() == View.GONE);
        assertEquals(0, Land.list(other, RequestListingsAdapter.class).getAdapter().getItemCount());
    }

    private static SupportRequestActivity support(Object[] account) {
        Activity home = Land.schoolTiles(account);
        Land.drawer(home, R.id.nav_support);
        return Screens.open(Screens.nextStarted());
    }

    /**
     * The usage statistics of the school, from the drawer, each tab counted from what is kept:
     * none of its 6 students has eCLASS time kept, 1 of its 3 teachers (Maya) recorded eCLASS
     * classes, 2 of the 6 guardians signed up (Sita's and Anil's parents). Each tab asks on its own,
     * so each tab's total is waited for in turn.
     */
    @Test
    public void usageStatisticsShowThePie() {
        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_stat);
        Activity stat = Screens.open(Screens.nextStarted());
        Land.waitFor(stat, "कुल Students 6");
        Land.waitFor(stat, "कुल Teachers 3");
        List<String> shown = Land.waitFor(stat, "कुल Parents 6");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("0 Studentsहरूले MiDas eCLASS प्रयोग गर्छन्।", "कुल Students 6",
                "1 Teachersहरूले MiDas eCLASS प्रयोग गर्छन्।", "कुल Teachers 3", "2 Parentsहरूले CMIS प्रयोग गर्छन्।")));
        // the teachers' CMIS tab, then the screen again: it opens on the eClass teachers and counts them
        for (Fragment f : ((FragmentActivity) stat).getSupportFragmentManager().getFragments()) {
            if ("Teachers".equals(f.getArguments().getString("type"))) {
                ((TabLayout) f.getView().findViewById(R.id.teacher_type_tabs)).getTabAt(1).select();
            }
        }
        Land.waitFor(stat, "2 Teachersहरूले CMIS प्रयोग गर्छन्।");
        stat.finish();
        Land.drawer(home, R.id.nav_stat);
        Land.waitFor(Screens.open(Screens.nextStarted()), "1 Teachersहरूले MiDas eCLASS प्रयोग गर्छन्।");
    }

    /**
     * A teacher's own month of attendance, from the drawer: the days present that the server lists; leave asked
     * for two days from a day without a record reaches management under the teacher's name, with its first and last day.
     */
    @Test
    public void myAttendanceShowsTheMonthAndAsksForLeave() {
        Activity home = Land.schoolTiles(Screens.TEACHER);
        Land.drawer(home, R.id.nav_myattendance);
        Activity mine = Screens.open(Screens.nextStarted());
        answered();
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_present_days)).getText().toString());   // none kept this month
        Screens.show(mine);

        Land.click(mine.findViewById(R.id.adbs), NepaliTranslator.getNumber("3"));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_reason)).setText("Medical check-up");
        ((Spinner) ask.findViewById(R.id.spinner)).setSelection(1);   // 2 days
        Screens.until(() -> true);
        Screens.listen();
        ask.findViewById(R.id.rleave).performClick();
        Land.alert("Your request for leave has been sent!");

        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        ((ViewPager) staff.findViewById(R.id.viewpager)).setCurrentItem(1);
        Land.waitFor(staff, "Medical check-up");
        List<String> shown = Land.texts(Land.rowWith(Land.list(staff, LeaveRequestAdapter.class), "Medical check-up"));
        assertTrue(shown.toString(), shown.contains("Maya Gurung"));
        String from = Screens.last("school/staffattendance/teacher_api/staffLeaveRequestSave").replaceAll(".*fromdate=([0-9-]+).*", "$1");
        java.time.LocalDate first = java.time.LocalDate.parse(from);
        assertTrue(shown.toString(), shown.contains(first + " to " + first.plusDays(1)));
    }

    /**
     * A teacher's own calendar lists only her days of the month shown: yesterday the principal
     * checks in Maya Gurung and Sunil Bhattarai, then Maya out; her calendar of that month counts 1 day present
     * (not Sunil's, nor her day of Baisakh 2081), the month before none.
     */
    @Test
    public void myAttendanceListsOnlyMyDaysOfTheMonth() {
        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        staff.findViewById(R.id.date_decrease).performClick();
        Screens.until(() -> Land.list(staff, StaffAdapter.class).getAdapter().getItemCount() == 3);
        for (String name : new String[]{"Maya Gurung", "Sunil Bhattarai"}) {
            Land.rowWith(Land.list(staff, StaffAdapter.class), name).findViewById(R.id.in_time).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.set_time).performClick();
            answered();
        }
        // Maya's check-out keeps that day one record
        Land.rowWith(Land.list(staff, StaffAdapter.class), "Maya Gurung").findViewById(R.id.out_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_time).performClick();
        answered();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        boolean lastMonth = new Date(yesterday).convertToNepali().month != new Date(Calendar.getInstance()).convertToNepali().month;

        Activity home = Land.schoolTiles(Screens.TEACHER);
        Land.drawer(home, R.id.nav_myattendance);
        Activity mine = Screens.open(Screens.nextStarted());
        TextView present = mine.findViewById(R.id.tv_present_days);
        answered();
        if (lastMonth) {
            Land.click(mine.findViewById(R.id.adbs), "‹");
            answered();
        }
        assertEquals("1", present.getText().toString());
        Land.click(mine.findViewById(R.id.adbs), "‹");
        answered();
        assertEquals("0", present.getText().toString());
    }

    /** Waits until every request sent with a progress dialog is answered (none left showing). */
    private static void answered() {
        Screens.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog && d.isShowing()) return false;
            }
            return true;
        });
    }

    /** The eCLASS password is bought with a voucher card's serial and number; the stand-in sells none, so the code is refused. */
    @Test
    public void eclassPasswordVoucherIsRefused() {
        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_password);
        Activity form = Screens.open(Screens.nextStarted());
        int[] ids = {R.id.et_serial1, R.id.et_serial2, R.id.et_serial3, R.id.et_serial4, R.id.et_voucher};
        String[] values = {"1234", "5678", "9012", "3456", "778899"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.btn_generate).performClick();
        Land.waitFor(form, "Invalid voucher code");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing() && Land.texts(d.getWindow().getDecorView()).contains(Land.text(R.string.ur_password_is)));
    }

    /** The teacher app's home on one of its bottom tabs (1 communication, 3 information). */
    static class LandingTabActivityTabs {
        final Activity screen;

        LandingTabActivityTabs(Object[] account, int tab) {
            screen = Screens.home(account);
            ((ViewGroup) screen.findViewById(R.id.bottomify_nav)).getChildAt(tab).performClick();
            Screens.show(screen);
        }
    }
}
