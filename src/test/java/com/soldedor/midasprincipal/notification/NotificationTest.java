/*
 * Exercises the notification list reached from the bell on a home screen. A parent's rows each
 * open their own screen, and a bottom pull asks for older items. Another student of the school
 * sees only the school's notices, and with no network the list shows the offline message.
 * openNotifications is the shared entry, returning only once the homework notification has
 * appeared, so callers can read and tap rows right away.
 */
package com.soldedor.midasprincipal.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.profile.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The bell: the list of notifications, and one read in full. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTest {

    static NotificationActivity openNotifications() {
        Activity home = Screens.home(Screens.PARENT);
        home.findViewById(R.id.notification).performClick();
        NotificationActivity list = Screens.open(Screens.nextStarted());
        Ui.waitFor(list, "New homework: Mathematics");
        return list;
    }

    @Test
    public void parentReadsNotificationsAndOpensHomework() {
        NotificationActivity list = openNotifications();
        assertTrue(Screens.show(list).contains("First terminal exam routine"));
        Ui.row(Ui.text(list, "New homework: Mathematics")).performClick();
        assertEquals(HomeworkActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // a marks notice, the oldest, opens the marks screen
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) Ui.row(Ui.text(list, "Scholarship for class 5")).getParent();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // waitFor rather than a plain lookup, since the marks row is laid out only after the
        // scroll.
        Ui.row(Ui.waitFor(list, "Marks published: First terminal")).performClick();
        assertEquals(com.soldedor.midasprincipal.marks.MarksActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** A bottom pull asks for the notifications after the last one listed, and lists each row once. */
    @Test
    public void bottomPullAsksForOlderNotifications() {
        NotificationActivity list = openNotifications();
        // The count before the pull must match the count after, so rows already listed are not
        // appended a second time.
        int rows = list.finallist.size();
        Screens.listen();
        list.onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals(rows, list.finallist.size());
        // The older-page request carries the last listed notification's date as lastdate.
        assertTrue(Screens.received("school/commonApp/getNotifications").contains("lastdate=2024-04-18 12:00:00"));
    }

    /** Another student of the school gets the school's notices, not Sita's homework notice. */
    @Test
    public void studentSeesTheSchoolsNoticesOnly() {
        Activity home = Screens.home(com.soldedor.midasprincipal.profile.performance.ActiveClassTest.STUDENT);
        home.findViewById(R.id.notification).performClick();
        NotificationActivity list = Screens.open(Screens.nextStarted());
        Ui.waitFor(list, "Sports week");
        // Ui.text gives null when no such row is on screen.
        assertTrue(Ui.text(list, "New homework: Mathematics") == null);
    }

    @Test
    public void offerOpensInFull() {
        NotificationActivity list = openNotifications();
        Ui.row(Ui.text(list, "Scholarship for class 5")).performClick();
        Intent next = Screens.nextStarted();
        // Robolectric only records the started intent, so the detail screen is opened from it
        // explicitly.
        Activity detail = Screens.open(next);
        assertTrue(Screens.show(detail).contains("Apply for the merit scholarship by the end of the month."));
    }

    @Test
    public void offlineShowsNoConnection() {
        Activity home = Screens.home(Screens.PARENT);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Clearing Robolectric's active network info makes the connectivity manager report no
        // network before the bell is tapped.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.notification).performClick();
        NotificationActivity list = Screens.open(Screens.nextStarted());
        Ui.waitFor(list, "No internet connection");
        assertTrue(Ui.text(list, "New homework: Mathematics") == null);
    }
}
