package com.soldedor.midasprincipal.addstudent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** AS1: a principal (management) adds a new student to a class from the school's student list. */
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
        Screens.listen();
        Activity home = Screens.home(Screens.PRINCIPAL);
        Activity school = Steps.drawer(home, R.id.nav_school);
        View tile = school.findViewById(R.id.student_teacher);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Activity students = Screens.open(Screens.nextStarted());
        Screens.until(() -> visible(students.getWindow().getDecorView(), R.id.save_btn) != null);
        visible(students.getWindow().getDecorView(), R.id.save_btn).performClick();
        AddstudentActivity add = Screens.open(Screens.nextStarted());
        ((EditText) add.findViewById(R.id.et_name)).setText("Ramesh");
        ((EditText) add.findViewById(R.id.et_lname)).setText("Adhikari");
        ((EditText) add.findViewById(R.id.et_roll)).setText("21");
        ((EditText) add.findViewById(R.id.et_pname)).setText("Hari");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("9800000077");
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(add.isFinishing());
        String sent = Screens.received("school/commonApp/addStudentInfo");
        assertTrue(sent, sent.contains("Ramesh Adhikari") && sent.contains("9800000077"));
    }
}
