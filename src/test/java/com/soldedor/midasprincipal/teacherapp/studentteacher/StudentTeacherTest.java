package com.soldedor.midasprincipal.teacherapp.studentteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.TeacherFragment;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher.UpdateTeacherProfileActivity;
import com.soldedor.midasprincipal.util.customView.IconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J21-J24: students of each class, and the school's teachers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentTeacherTest {

    /** The Teachers tab's page of the screen. */
    public static View teachers(StudentTeacherActivity screen) {
        final View[] page = new View[1];
        Screens.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof TeacherFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null && ((RecyclerView) page[0].findViewById(R.id.attListView)).getChildCount() > 0;
        });
        return page[0];
    }

    @Test
    public void teacherBrowsesStudentsOfAClass() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.student_teacher);
        Screens.until(() -> Screens.show(screen).toString().contains("Sita Sharma"));
        // the seed's students are all active: none is marked suspended
        assertTrue(Screens.show(screen).toString(), !Screens.show(screen).contains(screen.getString(R.string.suspended)));
    }

    @Test
    public void principalSeesTheTeachers() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        View page = teachers(screen);
        assertTrue(Screens.show(screen).toString().contains("Maya Gurung"));
    }
    /** J22: management makes a join code for Class 10 A, which has none yet. */
    @Test
    public void principalMakesAClassCode() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        TextView code = screen.findViewById(R.id.classcode);
        Screens.until(() -> code.getText().toString().startsWith("Class Code:"));
        while (!code.getText().toString().equals("Class Code:N/A")) {
            screen.findViewById(R.id.right_arrow).performClick();
            Screens.show(screen);
        }
        code.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // no number of days: refused
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals("Invalid Days.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.days)).setText("30");
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> !code.getText().toString().equals("Class Code:N/A"));
        String classes = Teach.post("school/commonApp/getClassWithSection");
        assertTrue(classes, classes.contains("\"classcode\": \"" + code.getText().toString().substring(11) + "\"")
                || classes.contains("\"classcode\":\"" + code.getText().toString().substring(11) + "\""));
    }
    /** J24: management renames a teacher from the teacher's profile. */
    @Test
    public void principalEditsATeachersName() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        View page = teachers(screen);
        Screens.until(() -> Teach.tapRow(page, "Sunil Bhattarai"));
        UpdateTeacherProfileActivity profile = Screens.open(Screens.nextStarted());
        profile.findViewById(R.id.edit_all).performClick();
        ((IconView) profile.findViewById(R.id.teachername)).edit.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText first = dialog.findViewById(R.id.et_firstname);
        EditText last = dialog.findViewById(R.id.et_lastname);
        first.setText("Sunil");
        // a last name under three letters is refused
        last.setText("Bh");
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals("Last Name should Be at least 3 character", String.valueOf(last.getError()));
        last.setText("Bhattarai Sharma");
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> Screens.show(profile).contains("Sunil Bhattarai Sharma"));
        String all = Teach.post("school/staffattendance/teacher_api/getOfflineTeachers");
        assertTrue(all, all.contains("Bhattarai Sharma"));
    }
}
