package com.soldedor.midasprincipal.mytask;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The summary cards of one's own tasks. Nothing in the app opens this screen, so the test
 * starts it as its host would (it is declared in the manifest) with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTaskTest {

    /** The principal's own-task cards, started as their host would (buttons active or not): taps the weekly meeting. */
    public static void tapWeeklyCard(String buttonactive) {
        Screens.home(Screens.PRINCIPAL);
        MyTaskFragment tasks = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MyTaskFragment.class)
                .putExtra("title", "My tasks").putExtra("level", "principal").putExtra("buttonactive", buttonactive));
        RecyclerView cards = Monitor.list(tasks, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(cards, "Weekly staff meeting") >= 0);
        Look.drain();
        Look.row(cards, Look.rowWith(cards, "Weekly staff meeting")).performClick();
    }

    @Test
    public void principalSeesOwnTaskCardsAndOpensOne() {
        tapWeeklyCard("false");
        Intent topics = Screens.nextStarted();
        assertEquals(TaskTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("weekly", topics.getStringExtra("durationtype"));
        assertEquals("principal", topics.getStringExtra("level"));
    }
}
