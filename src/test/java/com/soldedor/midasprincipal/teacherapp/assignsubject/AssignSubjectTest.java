/*
 * Opens a named teacher's profile and then their assigned-subject list, which must already show
 * Science. Through the add form it picks class, section and subject, each from its own picker
 * activity, and saves. It then deletes Science and confirms. Picker and form results are passed
 * back with receiveResult, since the test opens each started activity itself. The kept listing
 * intent reopens the list to show that the removal lasts beyond the current screen.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherTest;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher.UpdateTeacherProfileActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Management gives a teacher one more class, section and subject, and takes one away. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignSubjectTest {

    /** Opens the picker that the tap starts, taps the row with the text and hands its answer back. */
    private static void pick(Activity form, int dropdown, String text) {
        // Tapping a dropdown starts a picker activity instead of showing an inline list.
        form.findViewById(dropdown).performClick();
        Intent request = Screens.nextStarted();
        Activity picker = Screens.open(request);
        // tapRow returns false until the row is drawn, so Screens.until keeps retrying it.
        Screens.until(() -> Teach.tapRow(picker.getWindow().getDecorView(), text));
        // The picker's result code and intent go back to the form that asked, as if the picker had
        // returned on its own.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.show(form);
    }

    @Test
    public void principalAssignsASubjectToATeacher() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        View page = StudentTeacherTest.teachers(screen);
        // Retried until the teacher list has loaded this name.
        Screens.until(() -> Teach.tapRow(page, "Sunil Bhattarai"));
        UpdateTeacherProfileActivity profile = Screens.open(Screens.nextStarted());
        profile.findViewById(R.id.btn_assign).performClick();
        // Kept so the same listing can be opened afresh after the delete.
        Intent listing = Screens.nextStarted();
        AssignSubjectActivity assigned = Screens.open(listing);
        // The seeded assignments include Science, which is removed later.
        Screens.until(() -> Screens.show(assigned).contains("Science"));
        assigned.findViewById(R.id.app_bar_menu).performClick();
        Intent adding = Screens.nextStarted();
        AddEditAssignedSubjectActivity form = Screens.open(adding);
        // no class yet: the subject picker does not open
        form.findViewById(R.id.subject_dropdown).performClick();
        // The subject dropdown is refused with a toast while no class has been picked.
        assertEquals(form.getString(R.string.select_class_msg), ShadowToast.getTextOfLatestToast());
        Screens.show(form);
        // Class goes first: the subject picker will not open without it, and the section is picked
        // before the subject.
        pick(form, R.id.class_dropdown, "Class 10");
        pick(form, R.id.section_dropdown, "A");
        pick(form, R.id.subject_dropdown, "Mathematics");
        form.findViewById(R.id.btnAssign).performClick();
        // The form finishing marks a saved assignment.
        Screens.until(form::isFinishing);
        // the teacher's list read again shows the new row by its class, section and subject names
        shadowOf(assigned).receiveResult(adding, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.until(() -> Screens.show(assigned).contains("Mathematics"));
        // Finds the row by its subject text, then checks that its class and section cells show
        // names.
        View row = Land.rowWith(Land.list(assigned, AssignedSubjectAdapter.class), "Mathematics");
        assertEquals("Class 10", ((TextView) row.findViewById(R.id.tvClass)).getText().toString());
        assertEquals("A", ((TextView) row.findViewById(R.id.tvSection)).getText().toString());
        // removing Science: the list opened again no longer has it
        Land.rowWith(Land.list(assigned, AssignedSubjectAdapter.class), "Science").findViewById(R.id.imgDelete).performClick();
        // Confirms the delete through the dialog's yes button.
        assertTrue(Steps.dialogShows(assigned.getString(R.string.yes2), true));
        Screens.until(() -> !Screens.show(assigned).contains("Science"));
        // A fresh activity from the kept intent shows that the deletion holds when the list is
        // loaded again.
        AssignSubjectActivity again = Screens.open(listing);
        Screens.until(() -> Screens.show(again).contains("Mathematics"));
        assertFalse(Screens.show(again).contains("Science"));
    }
}
