package com.soldedor.midasprincipal.teacherapp.studentteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.TeacherFragment;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher.UpdateTeacherProfileActivity;
import com.soldedor.midasprincipal.util.customView.IconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Students of each class, and the school's teachers. */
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
    /** Management makes a join code for Class 10 A, which has none yet. */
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
    /** Management renames a teacher from the teacher's profile. */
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
        // a new message's teachers name him so
        com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity messenger = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.queries);
        messenger.findViewById(R.id.add_chat).performClick();
        android.app.Activity options = Screens.open(Screens.nextStarted());
        org.robolectric.Shadows.shadowOf(options).clickMenuItem(R.id.action_filter);
        com.soldedor.midasprincipal.teacherlanding.Land.sheet("Cb teacher");
        Screens.until(() -> Screens.show(options).contains("Sunil Bhattarai Sharma"));
    }

    /** The teacher's profile, opened from the Teachers list as a pull reads it again from the school. */
    private static UpdateTeacherProfileActivity reread(StudentTeacherActivity screen, String name) {
        View page = teachers(screen);
        Teach.pull(page, name);
        Screens.until(() -> Teach.tapRow(page, name));
        return Screens.open(Screens.nextStarted());
    }

    private static UpdateTeacherProfileActivity edit(StudentTeacherActivity screen, String name) {
        View page = teachers(screen);
        Screens.until(() -> Teach.tapRow(page, name));
        UpdateTeacherProfileActivity profile = Screens.open(Screens.nextStarted());
        profile.findViewById(R.id.edit_all).performClick();
        return profile;
    }

    private static String shown(Activity profile, int field) {
        return ((TextView) profile.findViewById(field).findViewById(R.id.sub_titles)).getText().toString();
    }

    /** Management gives a teacher a new mobile number; the list read again has it. */
    @Test
    public void principalGivesATeacherANewMobile() {
        StudentTeacherActivity screen = newMobile("Sunil Bhattarai", "9812345670");
        assertEquals("9812345670", shown(reread(screen, "Sunil Bhattarai"), R.id.teachermobile));
    }

    /** Management gives the teacher the new mobile number on the teacher's profile; answers the Teachers screen it was opened from. */
    public static StudentTeacherActivity newMobile(String teacher, String number) {
        Screens.listen();
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        UpdateTeacherProfileActivity profile = edit(screen, teacher);
        ((IconView) profile.findViewById(R.id.teachermobile)).edit.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText(number);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        Screens.received("school/teacher_account/teacher_api/updateTeacherMobileno");
        profile.finish();
        return screen;
    }

    /** Management makes a teacher co-management till a BS date; the list read again has both. */
    @Test
    public void principalMakesATeacherManagementTillADate() {
        Screens.listen();
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        UpdateTeacherProfileActivity profile = edit(screen, "Maya Gurung");
        CheckBox management = profile.findViewById(R.id.cb);
        assertFalse(management.isChecked());
        management.performClick();
        Screens.until(() -> true);
        android.app.Dialog bs = ((android.support.v4.app.DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) bs.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2083);
        // the month wheel counts from 0 (Baishakh)
        ((NumberPicker) wheels.getChildAt(1)).setValue(2);
        ((NumberPicker) wheels.getChildAt(2)).setValue(15);
        Land.ok(bs);
        Screens.until(() -> Screens.last("school/teacher_account/teacher_api/updateTeacherGroup").contains("validtill=2083-03-15"));
        // the answer, on which the screen stores its own copy of the teacher again, is let in
        // before the list is read again, as a user's pause would
        long answered = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > answered);
        profile.finish();
        // opened again before the list is read again, the profile already shows her ticked
        UpdateTeacherProfileActivity stored = edit(screen, "Maya Gurung");
        assertTrue(((CheckBox) stored.findViewById(R.id.cb)).isChecked());
        stored.finish();
        UpdateTeacherProfileActivity again = reread(screen, "Maya Gurung");
        assertTrue(((CheckBox) again.findViewById(R.id.cb)).isChecked());
        assertEquals(again.getString(R.string.validtill) + "2083-03-15", ((TextView) again.findViewById(R.id.tv_validtill)).getText().toString());
    }

    /** Management gives a teacher a second photo; the list read again shows it. */
    @Test
    public void principalGivesATeacherANewPhoto() throws java.io.IOException {
        Screens.listen();
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        UpdateTeacherProfileActivity profile = edit(screen, "Krishna Adhikari");
        Teach.pickPhoto(profile, "krishna-2081.png");
        Screens.received("files/krishna-2081.png");
        profile.finish();
        // the picture the profile opened from the list loads
        assertTrue(reread(screen, "Krishna Adhikari").getIntent().getStringExtra("image").endsWith("/files/krishna-2081.png"));
    }
}
