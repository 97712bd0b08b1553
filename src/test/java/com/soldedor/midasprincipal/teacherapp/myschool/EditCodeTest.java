package com.soldedor.midasprincipal.teacherapp.myschool;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.AddSubjectFragment;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.EditCodeActivity;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A teacher's school in "My school": the school code and the subjects taught (nothing in the code opens these screens, so the tests open them). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCodeTest {

    @Test
    public void teacherChangesTheSchoolCode() {
        Screens.home(Screens.TEACHER);
        // the classes a subject is added to are those of the teacher's school
        Intent classes = new Intent(RuntimeEnvironment.getApplication(), ClassList.class);
        Activity before = Screens.open(classes);
        Screens.until(() -> Screens.show(before).contains("Class 5 (B)"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditCodeActivity.class);
        EditCodeActivity edit = Screens.open(open);
        edit.findViewById(R.id.change_schoolCode_btn).performClick();
        Screens.show(edit);
        EditText code = edit.findViewById(R.id.schoolcode);
        // a code no school has: refused
        code.setText("ZZ999");
        edit.findViewById(R.id.submit_btn).performClick();
        Screens.until(() -> Screens.show(edit).contains("No school has this code"));
        code.setText("HSB102");
        edit.findViewById(R.id.submit_btn).performClick();
        Screens.until(edit::isFinishing);
        // opened again, the screen shows the new code
        assertEquals("HSB102", ((EditText) Screens.open(open).findViewById(R.id.schoolcode)).getText().toString());
        // the new school (Hill Side, 102) keeps no classes: none is offered
        Activity after = Screens.open(classes);
        Screens.until(() -> Screens.show(after).contains("No data found"));
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.mlistView)).getAdapter().getItemCount());
    }

    /** The teacher adds two subjects of Class 5 B: the list read again shows them beside English of Class 5 A; one removed, it stays gone. */
    @Test
    public void teacherAddsSubjectsAndRemovesOne() {
        Screens.listen();
        AppCompatActivity home = Screens.home(Screens.TEACHER);
        AddSubjectFragment mine = new AddSubjectFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView rows = mine.getView().findViewById(R.id.attListView);
        Screens.until(() -> rows(rows).equals(Arrays.asList("English Class 5 A")));
        mine.getView().findViewById(R.id.add_subject_btn).performClick();
        Activity classes = Screens.open(Screens.nextStarted());
        Screens.until(() -> Teach.tapRow(classes.getWindow().getDecorView(), "Class 5 (B)"));
        Activity subjects = Screens.open(Screens.nextStarted());
        RecyclerView picks = subjects.findViewById(R.id.mlistView);
        Screens.until(() -> picks.getChildCount() == 4);
        for (int i = 0; i < picks.getChildCount(); i++) {
            String name = ((TextView) picks.getChildAt(i).findViewById(R.id.mname)).getText().toString();
            if (name.equals("Mathematics") || name.equals("Nepali")) {
                picks.getChildAt(i).findViewById(R.id.check_subject).performClick();
            }
        }
        subjects.findViewById(R.id.next_btn).performClick();
        Screens.received("school/teacher_account/teacher_api/saveSubjects");
        Teach.pull(mine.getView(), "English");
        assertEquals(Arrays.asList("English Class 5 A", "Mathematics Class 5 B", "Nepali Class 5 B"), rows(rows));
        // Mathematics of Class 5 B removed, confirmed on the dialog
        rows.getChildAt(1).findViewById(R.id.delete_btn).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> rows(rows).size() == 2);
        Teach.pull(mine.getView(), "English");
        assertEquals(Arrays.asList("English Class 5 A", "Nepali Class 5 B"), rows(rows));
    }

    /** Each row of the teacher's subjects: subject and class. */
    private static List<String> rows(RecyclerView rows) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.subjectname)).getText() + " " + ((TextView) row.findViewById(R.id.classname)).getText());
        }
        return shown;
    }
}
