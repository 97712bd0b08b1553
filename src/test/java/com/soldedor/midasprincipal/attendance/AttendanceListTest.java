package com.soldedor.midasprincipal.attendance;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The child's attendance list. Only openers that never run start it in the app, so the test
 * starts it as its host would (it is declared in the manifest), signed in as the parent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceListTest {

    @Test
    public void parentReadsTheAttendanceList() {
        Screens.home(Screens.PARENT);
        AttendanceActivity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class));
        RecyclerView rows = Monitor.list(list, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "2024-05-03") >= 0 && Look.rowWith(rows, "2024-05-04") >= 0);
        View late = Look.row(rows, Look.rowWith(rows, "2024-05-03"));
        View absent = Look.row(rows, Look.rowWith(rows, "2024-05-04"));
        String lateText = Monitor.texts(late).toString();
        String absentText = Monitor.texts(absent).toString();
        assertTrue(lateText, lateText.contains(list.getString(R.string.late)));
        assertTrue(absentText, absentText.contains(list.getString(R.string.absent)));
    }

    /** Offline: the list read before is kept and shown again without the network. */
    @Test
    public void parentOfflineSeesTheStoredList() {
        Screens.home(Screens.PARENT);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class);
        AttendanceActivity first = Screens.open(open);
        RecyclerView rows = Monitor.list(first, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "2024-05-03") >= 0);

        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) first.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        AttendanceActivity offline = Screens.open(open);
        RecyclerView stored = offline.findViewById(R.id.mlistView);
        assertTrue(Look.rowWith(stored, "2024-05-03") >= 0);
    }
}
