package com.soldedor.midasprincipal.profile.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.download.topic.DownloadTopicActivity;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.liveclass.RecordedVideoActivity;
import com.soldedor.midasprincipal.practiceexam.PracticeExamWebActivity;
import com.soldedor.midasprincipal.practiceexam.Timed;
import com.soldedor.midasprincipal.profile.Ui;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Performance and progress of a child (parent) or of oneself (student). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PerformanceTest {

    static ProgressActivity openProgress(Object[] account) {
        Activity home = Screens.home(account);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_performance, 0);
        ProgressActivity progress = Screens.open(Screens.nextStarted());
        Ui.waitFor(progress, "English");
        return progress;
    }

    @Test
    public void parentSeesChildPerformancePerSubject() {
        ProgressActivity progress = openProgress(Screens.PARENT);
        // nothing of Sita's is kept yet: no topic of the class done
        java.util.List<String> shown = java.util.Arrays.asList("Sita Sharma", "Overall", "English", "0%");
        // the child's name and the overall figure may come with a later answer than the subjects
        Screens.until(() -> shown.stream().allMatch(t -> Ui.text(progress, t) != null));
        assertTrue(Screens.show(progress).containsAll(shown));
    }

    @Test
    public void parentSeesMonthlyProgressChart() {
        ProgressActivity progress = openProgress(Screens.PARENT);
        ((TabLayout) progress.findViewById(R.id.profile_tab)).getTabAt(1).select();
        View charts = progress.findViewById(R.id.tabsb).getRootView();
        // this week's lines (Overall, English): a point for each of the last seven days
        Screens.until(() -> lines(charts, true, new java.util.ArrayList<>()).equals(java.util.Arrays.asList(7f, 7f)));
        progress.findViewById(R.id.app_bar_menu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AdapterView<?> list = adapterView(sheet.getWindow().getDecorView());
        int monthly = 2;
        assertEquals("Monthly", ((android.view.MenuItem) list.getItemAtPosition(monthly)).getTitle().toString());
        list.performItemClick(null, monthly, list.getItemIdAtPosition(monthly));
        Ui.waitFor(progress, "This Month");
        // the month's line alone, a point for each day of the month
        Screens.until(() -> lines(charts, true, new java.util.ArrayList<>()).equals(java.util.Arrays.asList(31f)));
        assertTrue(Ui.text(progress.findViewById(R.id.tabsb), "English") == null);
    }

    /** The highest point of each line chart shown (with count, its number of points). */
    private static java.util.List<Float> lines(View v, boolean count, java.util.List<Float> into) {
        if (v instanceof com.github.mikephil.charting.charts.LineChart && v.isShown()) {
            float top = 0;
            for (com.github.mikephil.charting.data.Entry e : ((com.github.mikephil.charting.charts.LineChart) v).getData().getSet(0).getValues()) {
                top = Math.max(top, e.getY());
            }
            into.add(count ? ((com.github.mikephil.charting.charts.LineChart) v).getData().getSet(0).getValues().size() : top);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            lines(((android.view.ViewGroup) v).getChildAt(i), count, into);
        }
        return into;
    }

    @Test
    public void parentPicksTheChildAgain() {
        ProgressActivity progress = openProgress(Screens.PARENT);
        for (android.support.v4.app.Fragment f : progress.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.soldedor.midasprincipal.profile.performance.analysis.PerformanceTab) {
                // the child's card, tapped where the child's name shows
                View card = Ui.text(f.getView(), "Sita Sharma");
                while (card.getId() != R.id.profile_layout) {
                    card = (View) card.getParent();
                }
                card.performClick();
            }
        }
        Intent next = Screens.nextStarted();
        assertEquals(ChildList.class.getName(), next.getComponent().getClassName());
        ChildList children = Screens.open(next);
        Ui.row(Ui.waitFor(children, "Sita Sharma")).performClick();
        assertTrue(children.isFinishing());
        assertEquals("Sita Sharma", shadowOf(children).getResultIntent().getStringExtra("child"));
        shadowOf(progress).receiveResult(next, shadowOf(children).getResultCode(), shadowOf(children).getResultIntent());
        Ui.waitFor(progress, "English");
    }

    /** A student's topic download is kept: his progress, read again, counts the topic and its videos. */
    @Test
    public void studentsTopicDownloadMovesHisProgress() {
        ProgressActivity before = openProgress(ActiveClassTest.STUDENT);
        Ui.waitFor(before, "Animated Video Lessons 0.0%");
        Timed.pump(before, () -> "0".equals(cell(before, "Animated videos")));
        // Mathematics chapter 1's topics, as the chapter menu's Topics opens them
        Activity topics = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DownloadTopicActivity.class)
                .putExtra("Chapterid", "301").putExtra("Subjectid", "12").putExtra("title", "Topics"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.row(Ui.waitFor(topics, "1. Sample chaptertopic")).findViewById(R.id.download_btn).performClick();
        // the question that follows the loader shown while the topic's videos are looked up
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK") != null);
        Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Screens.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        ProgressActivity progress = openProgress(ActiveClassTest.STUDENT);
        // one of the class's two topics with videos, two of its three videos
        Ui.waitFor(progress, "50%");
        Ui.waitFor(progress, "Animated Video Lessons 67.0%");
        // this week's progress: the topic's two videos
        Timed.pump(progress, () -> "2".equals(cell(progress, "Animated videos")));
    }

    /** A practice question set a student sat is kept: his progress, opened again, counts it. */
    @Test
    public void studentsPracticeSetCountsOnHisProgress() {
        Screens.listen();
        ProgressActivity before = openProgress(ActiveClassTest.STUDENT);
        // laid out on a taller screen, where the figures below the chart have room
        Timed.pump(before, () -> "0".equals(score(before, "Practice exams")));
        sitPracticeSet();
        ProgressActivity after = Timed.<ProgressActivity>open(new Intent(RuntimeEnvironment.getApplication(), ProgressActivity.class)).get();
        Timed.pump(after, () -> "1".equals(score(after, "Practice exams")));
    }

    /** The signed-in student opens a Mathematics question set and leaves it: the time is kept (trackProgress). */
    public static void sitPracticeSet() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");   // Mathematics, as the subject list sets it
        ActivityController<PracticeExamWebActivity> set = Timed.open(new Intent(app, PracticeExamWebActivity.class)
                .putExtra("ids", "").putExtra("mark", "").putExtra("practiceexammasterid", "1"));
        Timed.pump(set.get(), () -> !Screens.last("elearning/practice_exam/studentApi/getPracticeExams").isEmpty());
        set.pause().stop().destroy();
        Timed.pump(set.get(), () -> Screens.last("elearning/progress/trackProgress").contains("event=Question"));
        // its timer goes on reposting itself once the screen is gone: cleared, so that the looper can idle again
        ((android.os.Handler) ReflectionHelpers.getField(set.get(), "customHandler")).removeCallbacksAndMessages(null);
    }

    /** A student's practice time is kept with its day: today's progress counts it, and once it is of an earlier day this month's alone. */
    @Test
    public void studentsPracticeTimeCountsOnTheDayItWasSpent() {
        Screens.listen();
        ProgressActivity before = openProgress(ActiveClassTest.STUDENT);
        Timed.pump(before, () -> "0 hrs 00 min".equals(cell(before, "Learning time")));   // this week's, drawn before today is picked
        period(before, 0);
        Timed.pump(before, () -> points(before).equals(Arrays.asList(24f, 24f))
                && "0 hrs 00 min".equals(cell(before, "Learning time")) && "0".equals(cell(before, "Practice exams")));
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");   // Mathematics
        ActivityController<PracticeExamWebActivity> set = Timed.open(new Intent(app, PracticeExamWebActivity.class)
                .putExtra("ids", "").putExtra("mark", "").putExtra("practiceexammasterid", "1"));
        Timed.pump(set.get(), () -> !Screens.last("elearning/practice_exam/studentApi/getPracticeExams").isEmpty());
        // 25 minutes on the question set
        ShadowSystemClock.advanceBy(Duration.ofMinutes(25));
        Timed.pump(set.get(), () -> (long) ReflectionHelpers.getField(set.get(), "updatedTime") >= 25 * 60000);
        set.pause().stop().destroy();
        Timed.pump(set.get(), () -> Screens.last("elearning/progress/trackProgress").contains("event=Question"));
        ProgressActivity today = Timed.<ProgressActivity>open(new Intent(app, ProgressActivity.class)).get();
        Timed.pump(today, () -> "0 hrs 25 min".equals(cell(today, "Learning time")));   // this week's
        period(today, 0);
        // today's: 25 minutes at this hour on Overall's line, none on English's
        Timed.pump(today, () -> points(today).equals(Arrays.asList(24f, 24f))
                && "0 hrs 25 min".equals(cell(today, "Learning time")) && "1".equals(cell(today, "Practice exams"))
                && lines(today.getWindow().getDecorView(), false, new ArrayList<>()).equals(Arrays.asList(25f, 0f)));
        // the same kept as of yesterday: this week's and this month's, not today's
        JsonArray kept = Ui.collection("progress_tracks");
        kept.get(kept.size() - 1).getAsJsonObject().addProperty("trackdate", LocalDate.now().minusDays(1) + " 10:00:00");
        ProgressActivity later = Timed.<ProgressActivity>open(new Intent(app, ProgressActivity.class)).get();
        Timed.pump(later, () -> "0 hrs 25 min".equals(cell(later, "Learning time")));
        period(later, 0);
        Timed.pump(later, () -> points(later).equals(Arrays.asList(24f, 24f))
                && "0 hrs 00 min".equals(cell(later, "Learning time")) && "0".equals(cell(later, "Practice exams")));
        period(later, 2);
        Timed.pump(later, () -> points(later).equals(Arrays.asList(31f))
                && "0 hrs 25 min".equals(cell(later, "Learning time")) && "1".equals(cell(later, "Practice exams")));
    }

    /** The number of points of each line chart the screen shows. */
    private static List<Float> points(Activity screen) {
        return lines(screen.getWindow().getDecorView(), true, new ArrayList<>());
    }

    /** Picks the period of the progress charts in the app bar's menu: 0 today, 1 this week, 2 this month. */
    private static void period(ProgressActivity progress, int which) {
        ((TabLayout) progress.findViewById(R.id.profile_tab)).getTabAt(1).select();
        progress.findViewById(R.id.app_bar_menu).performClick();
        AdapterView<?> list = adapterView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, which, list.getItemIdAtPosition(which));
    }

    /** The value beside a title of the progress figures of the first page (Overall; "" while not shown). */
    private static String cell(Activity screen, String title) {
        View pages = screen.findViewById(R.id.viewpagerb);
        RecyclerView grid = pages == null ? null : pages.findViewById(R.id.recycler_barchart);
        // the chart above leaves the grid no height here: its rows are bound as the grid binds them
        for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(row, i);
            if (title.contentEquals(((TextView) row.itemView.findViewById(R.id.progress_title)).getText())) {
                return ((TextView) row.itemView.findViewById(R.id.tv_timespent)).getText().toString();
            }
        }
        return "";
    }

    /** A recorded class a student watched is kept: his progress, opened again, counts it among the class's. */
    @Test
    public void studentsRecordedClassCountsOnHisProgress() {
        Screens.listen();
        Ui.waitFor(openProgress(ActiveClassTest.STUDENT), "Tutorial Classes 0.0%");
        Application app = RuntimeEnvironment.getApplication();
        Activity recorded = Screens.open(new Intent(app, RecordedVideoActivity.class)
                .putExtra("chapterid", "301").putExtra("title", "Chapter 1: Numbers"));
        Learn.tap(recorded, "Sample title");
        ActivityController<Activity> player = Timed.open(Screens.nextStarted());
        player.pause().stop().destroy();
        Timed.pump(player.get(), () -> Screens.last("elearning/tutorialvideo/studentApi/trackviewedvideo").contains("type=archive"));
        ProgressActivity after = Timed.<ProgressActivity>open(new Intent(app, ProgressActivity.class)).get();
        // one of the class's two recorded classes
        Timed.pump(after, () -> Ui.text(after, "Tutorial Classes 50.0%") != null);
    }

    /** The value shown beside a title of the performance page's figures ("" while not shown). */
    private static String score(Activity screen, String title) {
        TextView t = Ui.text(screen, title);
        return t == null ? "" : ((TextView) Ui.row(t).findViewById(R.id.progress_score)).getText().toString();
    }

    static AdapterView<?> adapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> found = adapterView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
