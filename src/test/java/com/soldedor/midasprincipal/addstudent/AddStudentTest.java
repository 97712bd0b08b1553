package com.soldedor.midasprincipal.addstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A principal (management) adds a new student to a class from the school's student list; the class's list read again from the school has him. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddStudentTest {

    private static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void principalAddsStudentWhoIsUploaded() {
        Activity students = studentsAdding();
        Intent adding = Screens.nextStarted();
        AddstudentActivity add = Screens.open(adding);
        ((EditText) add.findViewById(R.id.et_name)).setText("Ramesh");
        ((EditText) add.findViewById(R.id.et_lname)).setText("Adhikari");
        ((EditText) add.findViewById(R.id.et_roll)).setText("21");
        ((EditText) add.findViewById(R.id.et_pname)).setText("Hari");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("9800000077");
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(add.isFinishing());
        String sent = Screens.received("school/commonApp/addStudentInfo");
        assertTrue(sent, sent.contains("Ramesh Adhikari") && sent.contains("9800000077"));
        // the school's answer, on which the app keeps the school's copy of him, is let in before
        // the list is read again, as a user's pause would
        long answered = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > answered);
        // back on the class's list, then pulled: read again from the school
        shadowOf(students).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        View list = students.getWindow().getDecorView();
        Teach.pull(list, "Ramesh Adhikari");
        Screens.until(() -> Teach.tapRow(list, "Ramesh Adhikari"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        // his profile as the school keeps it
        Screens.until(() -> shown(profile, R.id.guardianmobile).equals("9800000077"));
        assertEquals("21 Ramesh Adhikari Hari", shown(profile, R.id.roll) + " " + shown(profile, R.id.studentname)
                + " " + shown(profile, R.id.guardianname));
        // a new message's recipients count him: seven students' parents, two of them Class 1 A's
        com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity messenger = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.queries);
        messenger.findViewById(R.id.add_chat).performClick();
        Activity options = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(options).contains("Parents of All Students (7)"));
        java.util.List<String> classes = Screens.show(options);
        assertEquals("2 Students", classes.get(classes.indexOf("Class 1 (A)") + 1));
    }

    /** The roll number may be left empty; the student is still saved and sent. */
    @Test
    public void studentWithoutRollNumberIsSaved() {
        studentsAdding();
        AddstudentActivity add = Screens.open(Screens.nextStarted());
        ((EditText) add.findViewById(R.id.et_name)).setText("Suman");
        ((EditText) add.findViewById(R.id.et_lname)).setText("Karki");
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(add.isFinishing());
        assertTrue(Screens.received("school/commonApp/addStudentInfo").contains("Suman Karki"));
    }

    /** A BS date of birth the picker gives, the 32nd day of Shrawan 2070, is sent as it is. */
    @Test
    public void birthDateOnTheLastDayOfABsMonthIsSent() {
        studentsAdding();
        AddstudentActivity add = Screens.open(Screens.nextStarted());
        ((EditText) add.findViewById(R.id.et_name)).setText("Suman");
        ((EditText) add.findViewById(R.id.et_lname)).setText("Karki");
        ((EditText) add.findViewById(R.id.dob)).setText("2070-04-32");
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(Screens.received("school/commonApp/addStudentInfo").contains("2070-04-32"));
    }

    /** With no class stored on the phone yet, saving asks for a class and keeps the form open. */
    @Test
    public void studentWithNoClassToChooseAsksForAClass() {
        studentsAdding();
        com.soldedor.midasprincipal.base.AppController.getDaoSession().getMClassTableDao().deleteAll();
        AddstudentActivity add = Screens.open(Screens.nextStarted());
        ((EditText) add.findViewById(R.id.et_name)).setText("Suman");
        ((EditText) add.findViewById(R.id.et_lname)).setText("Karki");
        add.findViewById(R.id.tv_save).performClick();
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.select_class_msg), ((TextView) com.soldedor.midasprincipal.util.customView.CustomSnackBar.snackBar
                .getView().findViewById(R.id.snackbar_text)).getText().toString());
    }

    /** Signed in as the principal: the school's student list, through its tile, with its add button tapped (the add screen is the next started). */
    private static Activity studentsAdding() {
        Screens.listen();
        Activity school = Steps.drawer(Screens.home(Screens.PRINCIPAL), R.id.nav_school);
        View tile = school.findViewById(R.id.student_teacher);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Activity students = Screens.open(Screens.nextStarted());
        Screens.until(() -> visible(students.getWindow().getDecorView(), R.id.save_btn) != null);
        visible(students.getWindow().getDecorView(), R.id.save_btn).performClick();
        return students;
    }

    /** What the profile shows under the field's title. */
    private static String shown(StudentProfileActivity profile, int field) {
        return ((TextView) profile.findViewById(field).findViewById(R.id.sub_titles)).getText().toString();
    }
}
