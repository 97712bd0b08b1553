package com.soldedor.midasprincipal.schooldashboard.principaltask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.MyTaskTest;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The principal task card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrincipalTaskTest {

    @Test
    public void principalSeesTaskCards() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity tasks = Monitor.card(home, 4);
        Monitor.list(tasks, R.id.recyclerview);
        assertTrue(Screens.show(tasks).contains("Weekly staff meeting"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/getOrgTasks").contains("type=PT"));
        Activity next = Monitor.tap(Monitor.list(tasks, R.id.recyclerview), 0);
        assertEquals(TaskTopicActivity.class, next.getClass());
        assertTrue(Screens.received("school/tms/teacher_api/getTaskId").contains("level=principal"));
        // the course coverage card lists the sub-tasks of its class
        Activity sub = Monitor.tap(Monitor.list(tasks, R.id.recyclerview), 1);
        assertEquals(PrincipalSubTaskActivity.class, sub.getClass());
        Monitor.list(sub, R.id.recyclerview);
        assertTrue(Screens.show(sub).toString(), Screens.show(sub).contains("English"));
        assertTrue(Screens.last("school/tms/teacher_api/getTeacherSubject").contains("classid=5"));
    }

    /**
     * A task marked done today is counted: the task card reads 1 of the school's 2 tasks done
     * (the other was done on 1 May 2024, another day), and so does the weekly card of its screen.
     */
    @Test
    public void aTaskDoneTodayIsCounted() {
        assertTrue(taskCard(Monitor.dashboard(Screens.PRINCIPAL)).contains("0%"));
        markDone("Topic 1: Counting");
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        List<String> card = taskCard(home);
        assertTrue(card.toString(), card.contains("50%") && card.contains("1"));
        Activity tasks = Monitor.card(home, 4);
        List<String> weekly = Monitor.texts(Monitor.row(Monitor.list(tasks, R.id.recyclerview), 0));
        assertTrue(weekly.toString(), weekly.contains("1"));   // the count done (it read 0 before)
    }

    /** The ECD task tile asks for the school's ECD tasks (type ET): none is kept, so the principal's task types are not listed. */
    @Test
    public void ecdTasksAreNotThePrincipals() {
        Activity ecd = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), Land.text(R.string.ecd_task));
        Land.waitFor(ecd, "No data found");
        assertFalse(Screens.show(ecd).contains("Weekly staff meeting"));
        Activity tasks = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), Land.text(R.string.principal_task));
        Land.waitFor(tasks, "Weekly staff meeting");
    }

    /** The principal marks a task of the weekly card done, from the own-task cards. */
    public static void markDone(String topic) {
        Screens.listen();
        MyTaskTest.tapWeeklyCard("true");
        Activity topics = Look.next();
        RecyclerView rows = Monitor.list(topics, R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, topic) >= 0);
        Monitor.row(rows, Look.rowWith(rows, topic)).findViewById(R.id.markcomplete).performClick();
        Land.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Land.text(R.string.yes2));
        Screens.received("school/tms/teacher_api/submitTaskOutCome");
    }

    private static List<String> taskCard(Activity home) {
        return Monitor.texts(Monitor.row(Monitor.list(home, R.id.recyclerView), 4));
    }
}
