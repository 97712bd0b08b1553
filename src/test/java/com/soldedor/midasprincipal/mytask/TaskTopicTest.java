/*
 * Opens the principal's dashboard, follows its task card to the first task period, and checks that
 * the topic list shows each topic with its total and completed counts.
 */
package com.soldedor.midasprincipal.mytask;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The principal follows a task period's topics with their totals and completed counts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskTopicTest {

    @Test
    public void principalSeesTheTopicsOfATask() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        // Card 4 leads to the task list, and row 0 there must open TaskTopicActivity.
        Activity tasks = Monitor.card(home, 4);
        Activity topics = Monitor.tap(Monitor.list(tasks, R.id.recyclerview), 0);
        assertTrue(topics instanceof TaskTopicActivity);
        Look.waitFor(topics, "Topic 1: Counting");
        // Once the first topic shows, the second is read at once, with the row format "Total : 10
        // | Completed : 4".
        assertTrue(Look.text(topics).contains("Topic 2: Place value | Total : 10 | Completed : 4"));
    }
}
