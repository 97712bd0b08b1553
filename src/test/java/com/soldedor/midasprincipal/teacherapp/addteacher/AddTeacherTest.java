/*
 * Opens the Teachers tab from the principal's school tiles and starts the add-teacher form. It
 * checks that an empty last name is refused with a field error, then fills the form and saves. The
 * form's result is handed back by hand, and the test waits until the reloaded list shows the new
 * full name.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Management adds a teacher from the teacher list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTeacherTest {

    @Test
    public void principalAddsATeacher() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        StudentTeacherTest.teachers(screen).findViewById(R.id.save_btn).performClick();
        // The starting intent is kept because receiveResult needs the same intent to route the
        // form's answer back.
        Intent adding = Screens.nextStarted();
        AddTeacherActivity add = Screens.open(adding);
        ((EditText) add.findViewById(R.id.et_firstname)).setText("Sunil");
        // last name left empty: refused before anything is sent
        add.findViewById(R.id.btn_save).performClick();
        // The refusal shows as an error on the last-name field and the form stays open.
        assertTrue(((EditText) add.findViewById(R.id.et_lastname)).getError() != null);
        ((EditText) add.findViewById(R.id.et_lastname)).setText("Bhandari");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("9800000055");
        // A gender is chosen as well, alongside the mobile number, before the second save.
        add.findViewById(R.id.rb_female).performClick();
        add.findViewById(R.id.btn_save).performClick();
        // Finishing the form is the sign that the save went through and a result code and intent
        // were set.
        Screens.until(add::isFinishing);
        // back on the Teachers tab, which loads the school's teachers again
        shadowOf(screen).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Shows first and last name joined, so both typed fields reached the list.
        Screens.until(() -> Screens.show(screen).contains("Sunil Bhandari"));
    }
}
