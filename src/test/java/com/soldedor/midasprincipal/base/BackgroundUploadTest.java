/*
 * Checks offline staff attendance upload end to end. A not-uploaded check-in row is inserted for
 * the signed-in teacher, and starting SplashActivity schedules a daily alarm. The test fires that
 * alarm's PendingIntent, waits for the service intent it starts, and runs BackgroundService by
 * hand, since Robolectric does not run started services on its own. The run must post
 * saveOfflineAttendance with the row's staff id and date, and leave no row with uploadstatus
 * false.
 */
package com.soldedor.midasprincipal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.background.BackgroundService;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily alarm that the splash sets runs BackgroundService, which uploads staff attendance kept offline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundUploadTest {

    @Test
    public void dailyAlarmUploadsStaffAttendanceKeptOffline() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Application app = RuntimeEnvironment.getApplication();
        // a check-in that the staff attendance list kept on the phone when it could not be sent
        TeacherAttendanceTable row = new TeacherAttendanceTable("09:55", null, "2081-01-15", 201L);
        row.setIntimestamp(1714000000000L);
        row.setOrgid("101");
        // uploadstatus false marks the row as still waiting to be sent, which is what the upload
        // looks for.
        row.setUploadstatus(false);
        AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(row);

        // The splash must route the signed-in teacher to the landing tabs and schedule the alarm.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LandingTabActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        try {
            // Sending the alarm's PendingIntent stands in for the alarm going off. A cancelled
            // intent fails the test.
            alarm.operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        final Intent[] work = new Intent[1];
        // Each poll takes the next started service, and the wait ends once one targets
        // BackgroundService.
        Screens.until(() -> (work[0] = shadowOf(app).getNextStartedService()) != null
                && BackgroundService.class.getName().equals(work[0].getComponent().getClassName()));
        // handleIntent runs the service's work for that intent synchronously.
        Robolectric.buildIntentService(BackgroundService.class, work[0]).create().handleIntent();

        String sent = Screens.received("school/staffattendance/teacher_api/saveOfflineAttendance");
        assertTrue(sent, sent.contains("staffid=201") && sent.contains("attendancedate=2081-01-15"));
        // After the post, the uploaded row must be marked sent, so no row with uploadstatus false
        // is left.
        Screens.until(() -> AppController.getQuery(TeacherAttendanceTable.class)
                .where(TeacherAttendanceTableDao.Properties.Uploadstatus.eq(false)).count() == 0);
    }
}
