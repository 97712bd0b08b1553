package com.soldedor.midasprincipal.teacherapp.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schoolhome.SchoolHomeActivity;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.homework.edithwfragment.EditHwFragment;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.HomeWorkStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The day's homework of Class 5 A English, and who did it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkTest {

    /** Signs in, goes homework tile -> Class 5 A -> English and returns the date pages. */
    private HomeworkActivity homework(Object[] account) {
        return homework(account, 1);
    }

    /** The same for the class of that row of the class list (0 Class 1 A, 1 Class 5 A). */
    private HomeworkActivity homework(Object[] account, int classRow) {
        TeacherLandingActivity school = Teach.school(account);
        Teach.touch(school.findViewById(R.id.homework_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), classRow);
        Teach.pickFirstSubject(Screens.nextStarted());
        return Screens.open(Screens.nextStarted());
    }

    private static View page(HomeworkActivity hw, String day) {
        final Fragment[] f = new Fragment[1];
        Screens.until(() -> {
            for (Fragment g : hw.getSupportFragmentManager().getFragments()) {
                if (g instanceof EditHwFragment && g.getArguments().getString("datead").endsWith(day)) {
                    f[0] = g;
                }
            }
            return f[0] != null && f[0].getView() != null;
        });
        return f[0].getView();
    }

    @Test
    public void teacherSetsHomeworkForADay() {
        HomeworkActivity hw = homework(Screens.TEACHER);
        View page = page(hw, "05-03");
        Screens.until(() -> page.findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE);
        ((EditText) page.findViewById(R.id.chapter)).setText("4");
        ((EditText) page.findViewById(R.id.question)).setText("Read chapter 4 aloud.");
        ((EditText) page.findViewById(R.id.et_sd)).setText("2024-05-05");
        page.findViewById(R.id.save_btn).performClick();
        Screens.until(() -> page.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        String saved = Teach.post("school/homework/teacher_api/record", "Homeworkdate", "2024-05-03", "Subjectid", "11", "Classid", "5", "Sectionid", "1");
        assertTrue(saved, saved.contains("Read chapter 4 aloud.") && saved.contains("2024-05-05"));
    }

    /** A day's homework the principal sets with no file opens again to be monitored; the parent reads it under his name. */
    @Test
    public void homeworkWithNoFileOpensAgainUnderWhoSetIt() {
        HomeworkActivity hw = homework(Screens.PRINCIPAL);
        View page = page(hw, "05-03");
        Screens.until(() -> page.findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE);
        ((EditText) page.findViewById(R.id.question)).setText("Learn the poem by heart.");
        ((EditText) page.findViewById(R.id.et_sd)).setText("2024-05-05");
        page.findViewById(R.id.save_btn).performClick();
        Screens.until(() -> page.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        View again = page(Screens.open(new Intent(hw.getIntent())), "05-03");
        Screens.until(() -> again.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        assertEquals("Learn the poem by heart.", ((EditText) again.findViewById(R.id.question)).getText().toString());
        // the parent of a Class 5 A child reads it on that day, by the teacher who set it
        Screens.home(Screens.PARENT);
        Activity parent = Screens.open(Look.push("homework", "New homework: English", 4));
        Look.waitFor(parent, "2024-05-01");
        Look.tap(parent, R.id.left_arrow);
        Look.waitFor(parent, "2024-05-02");
        Look.tap(parent, R.id.left_arrow);
        Look.waitFor(parent, "Learn the poem by heart.");
        assertTrue(Look.text(parent), Look.text(parent).contains("Teacher: Krishna Adhikari"));
        assertTrue(Look.text(parent), Look.text(parent).contains("English (Class 5)"));
    }

    /** Homework set for Class 1 A stays off the page of a Class 5 A child, which keeps its class's homework of that day. */
    @Test
    public void anotherClassesHomeworkIsNotOnTheChildsPage() {
        View page = page(homework(Screens.TEACHER, 0), "05-02");
        Screens.until(() -> page.findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE);
        ((EditText) page.findViewById(R.id.question)).setText("Draw your school.");
        ((EditText) page.findViewById(R.id.et_sd)).setText("2024-05-04");
        page.findViewById(R.id.save_btn).performClick();
        Screens.until(() -> page.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        Screens.home(Screens.PARENT);
        android.support.v7.widget.RecyclerView rows = dayRows(Screens.open(Look.push("homework", "New homework: English", 4)));
        Screens.until(() -> Look.rowWith(rows, "Write a paragraph about your family.") >= 0);
        assertEquals(-1, Look.rowWith(rows, "Draw your school."));
        // a Class 1 child a parent names at sign-up, whom the school does not list, has it and not Class 5's
        com.soldedor.midasprincipal.auth.Steps.signUp("9813333333", "Gita", "1");
        android.support.v7.widget.RecyclerView gitas = dayRows(childsHomework("Gita Sharma"));
        Screens.until(() -> Look.rowWith(gitas, "Draw your school.") >= 0);
        assertEquals(-1, Look.rowWith(gitas, "Write a paragraph about your family."));
    }

    /** The parent's school home, as its tile opens it: the child picked from the menu's list, then Homework. */
    static Activity childsHomework(String child) {
        Activity school = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity.class));
        school.findViewById(R.id.app_bar_menu).performClick();
        Activity kids = Screens.open(Screens.nextStarted());
        android.support.v7.widget.RecyclerView list = kids.findViewById(R.id.mlistView);
        Screens.until(() -> Look.rowWith(list, child) >= 0);
        Look.row(list, Look.rowWith(list, child)).performClick();
        school.findViewById(R.id.homework_btn).performClick();
        return Screens.open(Screens.nextStarted());
    }

    /** The rows of the parent's homework page of 2024-05-02, the day before the first date it opens on. */
    static android.support.v7.widget.RecyclerView dayRows(Activity parent) {
        Look.waitFor(parent, "2024-05-01");
        Look.tap(parent, R.id.left_arrow);
        Look.waitFor(parent, "2024-05-02");
        android.support.v4.view.ViewPager pager = parent.findViewById(R.id.slider_viewpager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.mlistView);
    }

    @Test
    public void teacherMonitorsWhoDidTheHomework() {
        HomeworkActivity hw = homework(Screens.TEACHER);
        View page = page(hw, "05-02");
        Screens.until(() -> page.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        assertEquals("Write a paragraph about your family.", ((EditText) page.findViewById(R.id.question)).getText().toString());
        page.findViewById(R.id.monitor_btn).performClick();
        Intent next = Screens.nextStarted();
        assertEquals("5", next.getStringExtra("classid"));
        HomeWorkStudentActivity students = Screens.open(next);
        Screens.until(() -> Screens.show(students).contains("Sita Sharma"));
        // the rows of Class 5 A's three students, without Gita Rai of 5 B
        assertEquals(3, ((android.support.v7.widget.RecyclerView) students.findViewById(R.id.attListView)).getAdapter().getItemCount());
    }
}
