package com.soldedor.midasprincipal.profile.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.profile.Ui;
import com.soldedor.midasprincipal.profile.performance.analysis.ChildActiveClassActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Performance and progress of a child (parent) or of oneself (student). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PerformanceTest {
    static final Object[] STUDENT = {1, "STU502", "student123"};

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
        assertTrue(Screens.show(progress).containsAll(java.util.Arrays.asList("Sita Sharma", "Overall", "English", "64%")));
    }

    @Test
    public void parentSeesMonthlyProgressChart() {
        ProgressActivity progress = openProgress(Screens.PARENT);
        ((TabLayout) progress.findViewById(R.id.profile_tab)).getTabAt(1).select();
        Ui.waitFor(progress, "4 hrs 00 min");
        progress.findViewById(R.id.app_bar_menu).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View monthly = Ui.text(sheet.getWindow().getDecorView(), "Monthly");
        View item = monthly;
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        Ui.waitFor(progress, "This Month");
        Ui.waitFor(progress, "4 hrs 00 min");
    }

    @Test
    public void parentPicksTheChildAgain() {
        ProgressActivity progress = openProgress(Screens.PARENT);
        Ui.text(progress, "Sita Sharma").performClick();
        Intent next = Screens.nextStarted();
        assertEquals(ChildList.class.getName(), next.getComponent().getClassName());
        ChildList children = Screens.open(next);
        Ui.row(Ui.waitFor(children, "Sita Sharma")).performClick();
        assertTrue(children.isFinishing());
        assertEquals("Sita Sharma", shadowOf(children).getResultIntent().getStringExtra("child"));
        shadowOf(progress).receiveResult(next, shadowOf(children).getResultCode(), shadowOf(children).getResultIntent());
        Ui.waitFor(progress, "English");
    }

    @Test
    public void studentPicksAnotherActiveClass() {
        ProgressActivity progress = openProgress(STUDENT);
        Ui.waitFor(progress, "Ram Thapa").performClick();
        Intent next = Screens.nextStarted();
        assertEquals(ChildActiveClassActivity.class.getName(), next.getComponent().getClassName());
        Activity classes = Screens.open(next);
        Ui.row(Ui.waitFor(classes, "Class 4")).performClick();
        assertTrue(classes.isFinishing());
        shadowOf(progress).receiveResult(next, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        Ui.waitFor(progress, "Class 4");
        assertEquals("4", SharedPreferencesHelper.getSharedPreferences(progress, "childtempclassid", ""));
    }
}
