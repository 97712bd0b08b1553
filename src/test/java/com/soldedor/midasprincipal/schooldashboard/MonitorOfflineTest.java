package com.soldedor.midasprincipal.schooldashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.classliststudentattendance.ClasslistSAActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** What the monitoring screens do without a network. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitorOfflineTest {

    /**
     * Offline, a pull on the dashboard keeps the cards it has (they are also kept for the range),
     * and a metric with nothing kept shows the connection error instead of a list.
     */
    @Test
    public void offlineKeepsTheCardsButAListShowsTheError() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        android.support.v4.widget.SwipeRefreshLayout swiper = home.findViewById(R.id.swiper);
        Screens.listen();
        swiper.setRefreshing(true);
        com.soldedor.midasprincipal.teacherapp.Teach.pull(swiper);
        Screens.until(() -> !swiper.isRefreshing());
        assertEquals(View.GONE, home.findViewById(R.id.error_view).getVisibility());
        assertTrue(Screens.show(home).contains("Student attendance"));

        Activity classes = Monitor.card(home, 0);
        assertEquals(ClasslistSAActivity.class, classes.getClass());
        Screens.until(() -> classes.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertTrue(Screens.show(classes).contains("No internet connection"));
        assertEquals("", Screens.last("school/dashboard/teacher_api/report"));
    }
}
