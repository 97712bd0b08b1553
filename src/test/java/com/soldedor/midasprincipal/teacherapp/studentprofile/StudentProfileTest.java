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

/** A student's profile, opened from the class's student list; management edits it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentProfileTest {

    /** What the profile shows under the field's title. */
    private static String shown(StudentProfileActivity profile, int field) {
        return ((TextView) profile.findViewById(field).findViewById(R.id.sub_titles)).getText().toString();
    }

    @Test
    public void principalGivesAStudentANewGuardianMobile() {
        StudentProfileActivity profile = newGuardianMobile("9811122233");
        assertEquals("1 F 2070-02-15 Sita Sharma", shown(profile, R.id.roll) + " " + shown(profile, R.id.gender) + " "
                + shown(profile, R.id.dob) + " " + shown(profile, R.id.studentname));
    }

    /** Management gives Sita Sharma's guardian the new mobile number on her profile; answers the profile as loaded again after the save. */
    public static StudentProfileActivity newGuardianMobile(String number) {
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        Intent next = Screens.nextStarted();
        assertEquals("501", next.getStringExtra("student_id"));
        StudentProfileActivity profile = Screens.open(next);
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-02-15"));
        profile.findViewById(R.id.edit_all).performClick();
        ((IconView) profile.findViewById(R.id.guardianmobile)).edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText(number);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        // the profile as loaded again after the save: the new number, the rest as it was
        Screens.until(() -> shown(profile, R.id.guardianmobile).equals(number));
        return profile;
    }

    /** A date of birth typed with month 00 in the edit dialog shows month 01. */
    @Test
    public void birthDateWithMonthZeroIsCorrected() {
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-02-15"));
        profile.findViewById(R.id.edit_all).performClick();
        ((IconView) profile.findViewById(R.id.dob)).edit.performClick();
        EditText dob = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_Dob);
        dob.setText("20700015");
        assertEquals("2070-01-15", dob.getText().toString());
    }

    /** A BS date of birth the picker gives, the 32nd day of Shrawan 2070, is saved as it is. */
    @Test
    public void birthDateOnTheLastDayOfABsMonthIsSaved() {
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-02-15"));
        profile.findViewById(R.id.edit_all).performClick();
        ((IconView) profile.findViewById(R.id.dob)).edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_Dob)).setText("2070-04-32");
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> shown(profile, R.id.dob).equals("2070-04-32"));
    }

    /** Management gives a student a second photo; the class's students read again open her profile with it. */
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

    /** A student's homework tab lists her class's homework of the day, not the homework a teacher sets Class 1 A that day. */
    @Test
    public void anotherClassesHomeworkIsNotOnTheStudentsHomeworkTab() {
        com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        Teach.touch(school.findViewById(R.id.homework_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), 0);
        Teach.pickFirstSubject(Screens.nextStarted());
        android.support.v4.app.FragmentActivity hw = Screens.open(Screens.nextStarted());
        android.view.View page = day(hw, "2024-05-02");
        Screens.until(() -> page.findViewById(R.id.loading_spinner).getVisibility() != android.view.View.VISIBLE);
        ((EditText) page.findViewById(R.id.question)).setText("Draw your school.");
        ((EditText) page.findViewById(R.id.et_sd)).setText("2024-05-04");
        page.findViewById(R.id.save_btn).performClick();
        Screens.until(() -> page.findViewById(R.id.monitor_btn).getVisibility() == android.view.View.VISIBLE);
        // the principal opens Sita Sharma's profile (Class 5 A) on its homework tab, on 2 May 2024
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        ((android.support.v4.view.ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(2);
        android.view.View tab = day(profile, "2024-05-02");
        android.support.v7.widget.RecyclerView rows = tab.findViewById(R.id.attListView);
        // the rows name each homework's subject: Class 5 A's Mathematics and English of that day, not Class 1 A's English
        Screens.until(() -> com.soldedor.midasprincipal.feeds.Look.rowWith(rows, "Mathematics") >= 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(com.soldedor.midasprincipal.feeds.Look.rowWith(rows, "English") >= 0);
    }

    /** The view of the page for a day (its "datead" argument) among the screen's fragments and theirs, waited for. */
    private static android.view.View day(android.support.v4.app.FragmentActivity screen, String date) {
        final android.view.View[] found = new android.view.View[1];
        Screens.until(() -> (found[0] = day(screen.getSupportFragmentManager(), date)) != null);
        return found[0];
    }

    private static android.view.View day(android.support.v4.app.FragmentManager fm, String date) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f.getArguments() != null && date.equals(f.getArguments().getString("datead")) && f.getView() != null) {
                return f.getView();
            }
            android.view.View inner = f.isAdded() ? day(f.getChildFragmentManager(), date) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
