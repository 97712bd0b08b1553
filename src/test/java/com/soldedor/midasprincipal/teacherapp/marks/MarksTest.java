/*
 * Robolectric tests walk the teacher's marks flow screen by screen: the school tab's marks button,
 * then the class and subject pickers, then the mark sheet, and from there one student's page in
 * the marks slider. The helper sheet() opens each activity that the previous tap started, so its
 * steps must run in this order. The entry test types a theory mark and saves it, then reads it
 * back with a post to the subject-wise marks endpoint instead of reading the screen.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.marks.slider.MarksSliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The mark sheet of Class 5 A English for the stored terminal, and one student's marks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksTest {

    /** The school tab's marks button, Class 5 A, its first subject: the mark sheet. */
    private static MarksActivity sheet() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        Teach.touch(school.findViewById(R.id.mark_btn));
        // The marks button has started the class picker; index 1 of its list is Class 5 A.
        Teach.pickClass(Screens.open(Screens.nextStarted()), 1);
        Teach.pickFirstSubject(Screens.nextStarted());
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void teacherOpensTheMarkSheet() {
        MarksActivity marks = sheet();
        // until retries the check, so the test passes once the loaded sheet shows the student's
        // name.
        Screens.until(() -> Screens.show(marks).toString().contains("Ram Thapa"));
    }
    /** The teacher opens Ram Thapa's row and enters his theory mark. */
    @Test
    public void teacherEntersAStudentsMark() {
        MarksActivity marks = sheet();
        // tapRow sits inside until so the tap is retried until Ram Thapa's row exists.
        Screens.until(() -> Teach.tapRow(marks.getWindow().getDecorView(), "Ram Thapa"));
        MarksSliderActivity slider = Screens.open(Screens.nextStarted());
        // A one-element array lets the lambda below store the found view, because a lambda can
        // only capture effectively final locals.
        final View[] page = new View[1];
        Screens.until(() -> {
            for (Fragment f : slider.getSupportFragmentManager().getFragments()) {
                // The slider can hold more than one MarksFragment; the student_id argument 502
                // picks Ram's page, and a null view means that page is not yet created.
                if (f instanceof MarksFragment && f.getView() != null && "502".equals(f.getArguments().getString("student_id"))) {
                    page[0] = f.getView();
                }
            }
            // The page is ready only once its loading spinner is no longer visible.
            return page[0] != null && page[0].findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE;
        });
        EditText theory = page[0].findViewById(R.id.theory);
        theory.setText("57");
        Screens.show(slider);
        page[0].findViewById(R.id.save_btn).performClick();
        // Spaces are stripped from the answer, so "theorymark": "57" and "theorymark":"57" both
        // match.
        Screens.until(() -> Teach.post("school/exam_result/teacher_api/getStudentMarkSubjectWise", "Studentid", "502", "Subjectid", "11", "Examtypeid", "1")
                .replace(" ", "").contains("\"theorymark\":\"57\""));
    }
}
