package com.soldedor.midasprincipal.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The month calendar of school events. Only openers that never run start it in the app, so
 * the test starts it as its host would (it is declared in the manifest), signed in as the parent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarActivityTest {

    @Test
    public void parentGoesToAMonthAndSeesItsEvents() {
        Screens.home(Screens.PARENT);
        CalanderActivity calendar = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CalanderActivity.class));
        TextView month = calendar.findViewById(R.id.month);
        for (int i = 0; i < 120 && !month.getText().toString().equals("May - 2024"); i++) {
            Look.tap(calendar, R.id.left_cal);
        }
        assertEquals("May - 2024", month.getText().toString());
        RecyclerView events = calendar.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(events, "Sports week") >= 0);
    }
}
