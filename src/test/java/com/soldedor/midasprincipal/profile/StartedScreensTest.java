/*
 * Robolectric tests that open profile screens directly by explicit intent, drive them through the
 * Screens helper, and check three things: the requests the screens send, the screen they start
 * next, and the preferences they leave. Each test first opens an account's home with Screens.home,
 * since the screens read the signed-in user. The change-password test then runs a whole round:
 * sign out, sign in again with the old password and then the new one.
 */
package com.soldedor.midasprincipal.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.profile.teacher.TeacherProfileActivity;
import com.soldedor.midasprincipal.subjectpackage.ActivitySubjectPackage;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile screens whose openers are never reached (the old landing, the old student
 * profile, forum answers): declared in the manifest and started there with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartedScreensTest {

    /**
     * Explicit intent on the application context with no extras; callers chain putExtra for
     * whatever the screen reads.
     */
    private static Intent start(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * A parent with one child is never shown a pick: the screen starts the subject packages and
     * finishes itself.
     */
    @Test
    public void parentWithOneChildGoesStraightToThePackages() {
        Screens.home(Screens.PARENT);
        Screens.listen();
        Activity pick = Screens.open(start(SubChildSelectActivity.class));
        // The child-list request is awaited first, because the next screen is started only after
        // that answer arrives.
        Screens.received("setup/setup/student_api/getChildlist");
        Intent next = Screens.nextStarted();
        assertEquals(ActivitySubjectPackage.class.getName(), next.getComponent().getClassName());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void studentChangesPassword() {
        // The home is kept so that its user image can be tapped later to reach the profile and
        // sign out.
        Activity home = Screens.home(ActiveClassTest.STUDENT);
        Screens.listen();
        Activity change = Screens.open(start(ChangePasswordStudentActivity.class));
        ((EditText) change.findViewById(R.id.oldpassword)).setText("student123");
        ((EditText) change.findViewById(R.id.newpassword)).setText("abc");
        ((EditText) change.findViewById(R.id.repassword)).setText("abc");
        // A three-letter new password whose repeat matches.
        change.findViewById(R.id.btn_send).performClick();
        // This first tap sends nothing, so the last changePassword request is still empty.
        assertEquals("", Screens.last("setup/setup/student_api/changePassword"));
        // a repeat that differs from the new password is refused on the form
        ((EditText) change.findViewById(R.id.repassword)).setText("student465");
        ((EditText) change.findViewById(R.id.newpassword)).setText("student456");
        Screens.show(change);
        change.findViewById(R.id.btn_send).performClick();
        // The mismatch is shown on the form's error line, and again no request goes out.
        assertEquals("Passwords do not match", ((android.widget.TextView) change.findViewById(R.id.txt_error)).getText().toString());
        ((EditText) change.findViewById(R.id.repassword)).setText("student456");
        Screens.show(change);
        change.findViewById(R.id.btn_send).performClick();
        String sent = Screens.received("setup/setup/student_api/changePassword");
        // Both form fields go out in one request, checked as text in the order newpassword,
        // oldpassword.
        assertTrue(sent, sent.contains("newpassword=student456, oldpassword=student123"));
        Screens.until(() -> "Password changed sucessfully.".equals(ShadowToast.getTextOfLatestToast()));
        // signed out, the old password is refused and the new one signs in
        home.findViewById(R.id.user_img).performClick();
        Activity profile = Screens.open(Screens.nextStarted());
        profile.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the confirm dialog leads to the school login screen.
        assertEquals(SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        Screens.signIn(ActiveClassTest.STUDENT);
        // With the old password, sign-in is refused through this question dialog rather than an
        // error.
        Screens.until(() -> Steps.dialogShows("You have not Signed Up as a parent. Are you a teacher?", false));
        // No screen is started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Same slot (1) and number as STUDENT, but with the new password.
        Screens.home(new Object[]{1, "9800000020", "student456"});
        // The seed student's first name is stored again, showing that the new password signed in.
        assertEquals("Ram", UserDetail.getPref("firstName"));
    }

    /** The profile card shows the teacher who answered: Maya's for her answer, Krishna's for his. */
    @Test
    public void teacherProfileCardOfAnAnswer() {
        Screens.home(ActiveClassTest.STUDENT);
        // The first card, for answerbyid 201.
        Activity card = Screens.open(start(TeacherProfileActivity.class).putExtra("answerbyid", "201")
                .putExtra("teacher_name", "Maya Gurung"));
        Learn.waitFor(card, "M.A. in English, Tribhuvan University");
        // A second card with another answerbyid, opened while the first one still exists.
        Activity other = Screens.open(start(TeacherProfileActivity.class).putExtra("answerbyid", "202")
                .putExtra("teacher_name", "Krishna Adhikari"));
        Learn.waitFor(other, "M.Sc. in Mathematics, Tribhuvan University");
        // The second card must show Krishna's subject and none of Maya's degree, so nothing
        // carries over from the first card.
        assertTrue(Ui.text(other, "Mathematics: Class 10") != null && Ui.text(other, "M.A. in English, Tribhuvan University") == null);
    }
}
