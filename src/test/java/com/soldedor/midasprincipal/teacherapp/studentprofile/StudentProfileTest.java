package com.soldedor.midasprincipal.teacherapp.studentprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.util.customView.IconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J26: a student's profile, opened from the class's student list; management edits it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentProfileTest {

    /** What the profile shows under the field's title. */
    private static String shown(StudentProfileActivity profile, int field) {
        return ((TextView) profile.findViewById(field).findViewById(R.id.sub_titles)).getText().toString();
    }

    @Test
    public void principalGivesAStudentANewGuardianMobile() {
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        Intent next = Screens.nextStarted();
        assertEquals("501", next.getStringExtra("student_id"));
        StudentProfileActivity profile = Screens.open(next);
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-02-15"));
        profile.findViewById(R.id.edit_all).performClick();
        ((IconView) profile.findViewById(R.id.guardianmobile)).edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("9811122233");
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        // the profile as loaded again after the save: the new number, the rest as it was
        Screens.until(() -> shown(profile, R.id.guardianmobile).equals("9811122233"));
        assertEquals("1 F 2070-02-15 Sita Sharma", shown(profile, R.id.roll) + " " + shown(profile, R.id.gender) + " "
                + shown(profile, R.id.dob) + " " + shown(profile, R.id.studentname));
    }

    /** B12: management gives a student a second photo; the class's students read again open her profile with it. */
    @Test
    public void principalGivesAStudentANewPhoto() throws java.io.IOException {
        Screens.listen();
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-02-15"));
        profile.findViewById(R.id.edit_all).performClick();
        Teach.pickPhoto(profile, "sita-2081.png");
        Screens.received("files/sita-2081.png");
        profile.finish();
        Teach.pull(students.getWindow().getDecorView(), "Sita Sharma");
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        assertTrue(Screens.nextStarted().getStringExtra("simage").endsWith("/files/sita-2081.png"));
    }
}
