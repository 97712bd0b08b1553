package com.soldedor.midasprincipal.schooldashboard.principaltask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The principal task card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrincipalTaskTest {

    /** J13. */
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
}
