/*
 * Robolectric test of the teacher's homework path through the class picker, then the subject
 * picker. It signs in as the teacher and taps the homework tile. It then picks a class row and
 * checks the class and section stored in UserDetail preferences. Each later screen is opened from
 * the intent the previous tap started, via Screens.nextStarted, so the steps must run in this
 * order.
 */
package com.soldedor.midasprincipal.teacherapp.classSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.homework.HomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.UserDetail;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The homework tile makes the teacher pick a class and section, then a subject. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassSearchTest {

    @Test
    public void teacherPicksClassThenSubjectForHomework() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        ClassSearchActivity classes = Teach.tile(school, R.id.homework_btn);
        ListView list = classes.findViewById(R.id.searchList);
        // The list fills asynchronously, so nothing is clicked until all four rows are there;
        // clicking earlier would hit an empty adapter.
        Screens.until(() -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 1, 1);   // Class 5, section A
        assertEquals("5", UserDetail.getPref("class_id"));
        assertEquals("A", UserDetail.getPref("section"));
        Intent next = Screens.nextStarted();
        assertEquals(SubjectSearchActivity.class.getName(), next.getComponent().getClassName());

        SubjectSearchActivity subjects = Screens.open(next);
        RecyclerView rows = subjects.findViewById(R.id.attListView);
        // Waits for both adapter items and laid-out children, because getChildAt(0) below needs a
        // real row view, not just data.
        Screens.until(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        assertTrue(Screens.show(subjects).contains("Science"));
        // Class 5's four subjects, each once (not again for Classes 1 and 10)
        assertEquals(4, rows.getAdapter().getItemCount());
        // frequency counts exact matches among the shown texts, so 1 rules out duplicate Science
        // rows from other classes.
        assertEquals(1, java.util.Collections.frequency(Screens.show(subjects), "Science"));
        rows.getChildAt(0).performClick();
        assertEquals(HomeworkActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The tap on the first subject must have written a non-empty subject_id before
        // HomeworkActivity starts.
        assertEquals(false, UserDetail.getPref("subject_id").isEmpty());
    }
}
