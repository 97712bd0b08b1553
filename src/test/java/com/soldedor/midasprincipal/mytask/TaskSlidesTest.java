/*
 * Drives the principal's own-task flow through its screens. The weekly card is tapped with the
 * buttons active and leads to the topic list, whose first topic opens the slide screen. One test
 * reads the slide's description and completes the slide through the floating button and its
 * dialog. It then checks the request sent and the reopened topics screen. The other test seeds
 * forty outcomes, with only the first chosen, and scrolls the outcome sheet so that reused rows
 * must not show another position as chosen.
 */
package com.soldedor.midasprincipal.mytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderActivity;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom.OutputListBottomFrag;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A task worked through as slides. Its own-task cards screen is started as its host would
 * (nothing in the app opens it) with the buttons active; a card opens the topics, a topic the slides.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskSlidesTest {

    @Test
    public void principalReadsATaskSlideAndMarksItComplete() {
        Screens.listen();
        // "true" starts the cards screen with its buttons active, where MyTaskTest's own check
        // passes "false".
        MyTaskTest.tapWeeklyCard("true");
        Activity topics = Look.next();
        RecyclerView rows = Monitor.list(topics, R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, "Topic 1: Counting") >= 0);
        Look.drain();
        // The row index is looked up again after the drain rather than reused from the wait, so
        // the click goes to the row as it is laid out now.
        Look.row(rows, Look.rowWith(rows, "Topic 1: Counting")).performClick();
        Activity slides = Look.next();
        assertTrue(slides instanceof TaskSliderActivity);
        Look.waitFor(slides, "Count objects up to 100");
        // The details request is checked only after the objective text has shown, so it must
        // already have been made.
        Screens.received("school/tms/teacher_api/getTaskDetails");
        WebView objectives = slides.findViewById(R.id.awv_description);
        // The description WebView gets its HTML later than the rest of the slide, so this polls
        // until some data has reached loadDataWithBaseURL.
        Screens.until(() -> shadowOf(objectives).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(objectives).getLastLoadDataWithBaseURL().data.contains("Sample description"));
        // Completing takes two taps: the floating button opens a dialog, and only its OK button
        // sends submitTaskOutCome.
        Look.tap(slides, R.id.btn_fab);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        String sent = Screens.received("school/tms/teacher_api/submitTaskOutCome");
        // The sent text doubles as the failure message, so a mismatch prints the actual request.
        assertTrue(sent, sent.contains("taskmasterid=1") && sent.contains("level=task"));
        // read back: the slide loaded again offers no more completing, and the topics opened again show the day it was done
        Screens.until(() -> slides.findViewById(R.id.btn_fab).getVisibility() == android.view.View.GONE);
        // A new intent copied from the topics screen's own intent reopens the list with the same
        // extras to read it after the completion.
        Activity again = Screens.open(new android.content.Intent(topics.getIntent()));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The expected row joins the totals with the completed_on string and the local date in
        // yyyy-MM-dd, so the check follows the clock at test time.
        Look.waitFor(again, "Topic 1: Counting | Total : 10 | Completed : 4 | " + slides.getString(R.string.completed_on) + today);
    }

    /** The outcome sheet of a sub-activity, scrolled on: only the chosen outcome shows as chosen, not the rows that reuse its row. */
    @Test
    public void scrolledOutcomeSheetShowsOnlyTheChosenOneChosen() {
        // Reaches into the fake back-end's first getTaskIds record: first activity, first
        // sub-activity, its outcome array.
        com.google.gson.JsonArray outcomes = Screens.backend().routes().collection("getTaskIds").get(0).getAsJsonObject().getAsJsonArray("activities")
                .get(0).getAsJsonObject().getAsJsonArray("subactivities").get(0).getAsJsonObject().getAsJsonArray("outcome");
        // The original outcome is marked "y". Then 39 deep copies marked "n" are appended, giving
        // 40 outcomes at adapter positions 0 to 39, enough to need scrolling.
        outcomes.get(0).getAsJsonObject().addProperty("selectedoption", "y");
        for (int i = 2; i <= 40; i++) {
            // deepCopy keeps the "n" written to each copy off the chosen original.
            com.google.gson.JsonObject o = outcomes.get(0).getAsJsonObject().deepCopy();
            o.addProperty("selectedoption", "n");
            outcomes.add(o);
        }
        MyTaskTest.tapWeeklyCard("true");
        Activity topics = Look.next();
        RecyclerView rows = Monitor.list(topics, R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, "Topic 1: Counting") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Topic 1: Counting")).performClick();
        android.support.v7.app.AppCompatActivity slides = Look.next();
        Screens.until(() -> slides.findViewById(R.id.tv_activity_name) != null);
        slides.findViewById(R.id.tv_activity_name).performClick();
        // The one-element array lets the lambda keep the found list across polls. Each poll keeps
        // an earlier hit and stops only once the OutputListBottomFrag's list has bound a row.
        RecyclerView[] sheet = new RecyclerView[1];
        Screens.until(() -> {
            for (android.support.v4.app.Fragment f : slides.getSupportFragmentManager().getFragments()) {
                sheet[0] = f instanceof OutputListBottomFrag && f.getView() != null ? f.getView().findViewById(R.id.recyclerview) : sheet[0];
            }
            return sheet[0] != null && sheet[0].getChildCount() > 0;
        });
        RecyclerView list = sheet[0];
        // Steps 100 pixels at a time to the bottom. After each step every attached row must be
        // checked exactly when its position is 0, so a reused row at position 5 still checked
        // fails as "outcome 5".
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                assertEquals("outcome " + h.getAdapterPosition(), h.getAdapterPosition() == 0, ((RadioButton) h.itemView.findViewById(R.id.rb_status)).isChecked());
            }
        }
        // Position 39 being laid out shows the loop reached the last of the 40 outcomes.
        assertTrue(list.findViewHolderForAdapterPosition(39) != null);
    }
}
