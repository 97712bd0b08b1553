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
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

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
        // this week's lines (Overall, English): the busiest day at 60 and 30 minutes
        Screens.until(() -> peaks(charts, new java.util.ArrayList<>()).equals(java.util.Arrays.asList(60f, 30f)));
        progress.findViewById(R.id.app_bar_menu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AdapterView<?> list = adapterView(sheet.getWindow().getDecorView());
        int monthly = 2;
        assertEquals("Monthly", ((android.view.MenuItem) list.getItemAtPosition(monthly)).getTitle().toString());
        list.performItemClick(null, monthly, list.getItemIdAtPosition(monthly));
        Ui.waitFor(progress, "This Month");
        // the month's line alone, up to 260
        Screens.until(() -> peaks(charts, new java.util.ArrayList<>()).equals(java.util.Arrays.asList(260f)));
        assertTrue(Ui.text(progress.findViewById(R.id.tabsb), "English") == null);
    }

    /** The highest point of each line chart shown. */
    private static java.util.List<Float> peaks(View v, java.util.List<Float> into) {
        if (v instanceof com.github.mikephil.charting.charts.LineChart && v.isShown()) {
            float top = 0;
            for (com.github.mikephil.charting.data.Entry e : ((com.github.mikephil.charting.charts.LineChart) v).getData().getSet(0).getValues()) {
                top = Math.max(top, e.getY());
            }
            into.add(top);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            peaks(((android.view.ViewGroup) v).getChildAt(i), into);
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
        Ui.waitFor(openProgress(ActiveClassTest.STUDENT), "Animated Video Lessons 0.0%");
        // Mathematics chapter 1's topics, as the chapter menu's Topics opens them
        Activity topics = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DownloadTopicActivity.class)
                .putExtra("Chapterid", "301").putExtra("Subjectid", "12").putExtra("title", "Topics"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.row(Ui.waitFor(topics, "1. Sample chaptertopic")).findViewById(R.id.download_btn).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK") != null);
        Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Screens.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        ProgressActivity progress = openProgress(ActiveClassTest.STUDENT);
        // one of the class's two topics with videos, two of its three videos
        Ui.waitFor(progress, "50%");
        Ui.waitFor(progress, "Animated Video Lessons 67.0%");
    }

    /** A practice question set a student sat is kept: his progress, opened again, counts it. */
    @Test
    public void studentsPracticeSetCountsOnHisProgress() {
        Screens.listen();
        ProgressActivity before = openProgress(ActiveClassTest.STUDENT);
        // laid out on a taller screen, where the figures below the chart have room
        Timed.pump(before, () -> "0".equals(score(before, "Practice exams")));
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");   // Mathematics, as the subject list sets it
        ActivityController<PracticeExamWebActivity> set = Timed.open(new Intent(app, PracticeExamWebActivity.class)
                .putExtra("ids", "").putExtra("mark", "").putExtra("practiceexammasterid", "1"));
        Timed.pump(set.get(), () -> !Screens.last("elearning/practice_exam/studentApi/getPracticeExams").isEmpty());
        set.pause().stop().destroy();
        Timed.pump(set.get(), () -> Screens.last("elearning/progress/trackProgress").contains("event=Question"));
        ProgressActivity after = Timed.<ProgressActivity>open(new Intent(app, ProgressActivity.class)).get();
        Timed.pump(after, () -> "1".equals(score(after, "Practice exams")));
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
