/*
 * Robolectric tests drive the registration screens by clicking their views. Each next screen is
 * opened from the intent Screens.nextStarted returns, and Screens.received reports the form fields
 * sent to each back-end route. The class-code sign-up runs inside one SignUpActivity whose
 * content_frame fragment changes step by step, so those tests wait for each step's view ids to
 * appear rather than for a new screen. sitasDetails gives three tests a shared start at the
 * details step. Steps.drain empties intents no test opens, so a later nextStarted call does not
 * pick them up.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.countrycodemobileno.CountryCodeMobileNoActivity;
import com.soldedor.midasprincipal.auth.newparentregister.MobileNoPageActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NameInputActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.newsignup.NewFirstActivity;
import com.soldedor.midasprincipal.auth.newsignup.SignupSelectionActivity;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;
import com.soldedor.midasprincipal.auth.studentsignup.StudentCodeActivity;
import com.soldedor.midasprincipal.selectcourse.SelectCourseActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The login-or-register screens (nothing in the code opens them; the host starts them), new
 * registration through course choice and mobile verification, or the student's class-code steps up to
 * the user name and password; a parent verifies the mobile number (nothing opens that screen
 * either); the country dialling code picked there; student
 * code sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {

    @Test
    public void newRegistrationPicksCourseAndVerifiesMobile() {
        // nobody has signed in since the app started: no app type is known yet
        com.soldedor.midasprincipal.util.AppType.setApp("");
        Screens.listen();
        Screens.host();
        LoginSignupActivity start = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        // cv_login starts SchoolLoginActivity, and the same start screen is then reused for
        // cv_newcard, which opens course selection.
        start.findViewById(R.id.cv_login).performClick();
        assertEquals(SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        start.findViewById(R.id.cv_newcard).performClick();
        SelectCourseActivity courses = Screens.open(Screens.nextStarted());
        RecyclerView list = (RecyclerView) courses.findViewById(R.id.mlistView);
        // The wait needs at least two rows because row 1, the second course, is tapped; that
        // course's classid 5 appears in both the request and the next intent.
        Screens.until(() -> list.getAdapter().getItemCount() > 1);
        Screens.show(courses);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent verify = Screens.nextStarted();
        // callby "new" marks the mobile screen as reached through new registration rather than
        // another path.
        assertEquals("new", verify.getStringExtra("callby"));
        CountryCodeMobileNoActivity mobile = Screens.open(verify);
        ((EditText) mobile.findViewById(R.id.mobile)).setText("9811111111");
        mobile.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/parent_register/verifyMobile");
        // The request carries both the typed number and classid 5 taken from the course tapped
        // earlier; sent is the failure message, so a mismatch shows the whole body.
        assertTrue(sent, sent.contains("mobileno=9811111111") && sent.contains("classid=5"));
        Intent next = Screens.nextStarted();
        assertEquals("5", next.getStringExtra("classsid"));
        // a school course ("nonschool" n) in Nepal: the new user picks parent or student
        assertEquals(SignupSelectionActivity.class.getName(), next.getComponent().getClassName());
        Screens.open(next);
        // SignupSelectionActivity is opened but not driven, and drain drops whatever it starts.
        Steps.drain();
    }

    @Test
    public void parentVerifiesMobileThenGivesName() {
        Screens.listen();
        Screens.host();
        // The page is built directly with the extras it reads: source "parent" and classsid "5".
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MobileNoPageActivity.class)
                .putExtra("source", "parent").putExtra("classsid", "5");
        MobileNoPageActivity page = Robolectric.buildActivity(MobileNoPageActivity.class, start).setup().get();
        ((EditText) page.findViewById(R.id.mobile)).setText("9813333333");
        page.findViewById(R.id.continue_register).performClick();
        assertTrue(Screens.received("setup/setup/parent_register/verifyMobile").contains("mobileno=9813333333"));
        Intent next = Screens.nextStarted();
        assertEquals(NameInputActivity.class.getName(), next.getComponent().getClassName());
        // The verified number is handed to the name step in the "mobile" extra.
        assertEquals("9813333333", next.getStringExtra("mobile"));
        Screens.open(next);
        Steps.drain();
        // a number that already has a parent's account goes on to sign in with its password
        ((EditText) page.findViewById(R.id.mobile)).setText("9800000010");
        // The same page is reused: with 9800000010, which already belongs to a parent, Continue
        // starts NewSignUpConditionActivity with cndn "4" instead of the name step.
        page.findViewById(R.id.continue_register).performClick();
        Intent registered = Screens.nextStarted();
        assertEquals(NewSignUpConditionActivity.class.getName(), registered.getComponent().getClassName());
        assertEquals("4", registered.getStringExtra("cndn"));
    }

    @Test
    public void studentSignsInWithStudentCode() {
        Screens.listen();
        Screens.host();
        StudentCodeActivity code = Robolectric.buildActivity(StudentCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.student_code)).setText("STU501");
        code.findViewById(R.id.continue_register).performClick();
        // The request holds the typed code "STU501" in lower case, so the code is lowered before
        // it is sent.
        assertTrue(Screens.received("setup/setup/student_register/veryifyStudentCode").contains("stu501"));
        android.app.Activity landing = Screens.open(Screens.nextStarted());
        // signed in as the student whose code was given
        Screens.until(() -> Screens.show(landing).toString().contains("Sita"));
    }

    @Test
    public void firstScreenLeadsToSignInOrClassCodeSignUp() {
        Screens.listen();
        Screens.host();
        NewFirstActivity first = Robolectric.buildActivity(NewFirstActivity.class).setup().get();
        first.findViewById(R.id.signin).performClick();
        assertEquals(SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        first.findViewById(R.id.signup).performClick();
        // SignUpActivity must open with ClassCodeFragment in content_frame before any code is
        // typed.
        SignUpActivity signUp = Screens.open(Screens.nextStarted());
        assertTrue(signUp.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ClassCodeFragment);
        // the codes of Sita's school give Sita's details to fill in
        ((EditText) signUp.findViewById(R.id.studentcode)).setText("STU501");
        ((EditText) signUp.findViewById(R.id.classcode)).setText("C5A");
        signUp.findViewById(R.id.continue_register).performClick();
        // first_name exists only once the details fragment replaces the code fragment, and the
        // wait also requires it to be filled from the server's answer.
        Screens.until(() -> signUp.findViewById(R.id.first_name) != null
                && "Sita".equals(((EditText) signUp.findViewById(R.id.first_name)).getText().toString()));
    }

    /** Opens sign-up, gives Sita's student and class codes and waits for her details to fill in. */
    private static SignUpActivity sitasDetails() {
        Screens.listen();
        Screens.host();
        // Opened directly rather than through NewFirstActivity, so three tests share the same
        // start.
        SignUpActivity signUp = Screens.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SignUpActivity.class));
        ((EditText) signUp.findViewById(R.id.studentcode)).setText("STU501");
        ((EditText) signUp.findViewById(R.id.classcode)).setText("C5A");
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> signUp.findViewById(R.id.first_name) != null
                && "Sita".equals(((EditText) signUp.findViewById(R.id.first_name)).getText().toString()));
        // Returns with the details step showing, so each caller continues from there.
        return signUp;
    }

    @Test
    public void birthDateWithMonthZeroIsCorrected() {
        SignUpActivity signUp = sitasDetails();
        EditText dob = (EditText) signUp.findViewById(R.id.dob);
        // Eight digits with month 00, such as "20050031", become "2005-01-31": the month is raised
        // to 01 and dashes are inserted.
        dob.setText("20050031");
        assertEquals("2005-01-31", dob.getText().toString());
    }

    @Test
    public void studentSignsUpWithClassCodeAndSignsInAgain() {
        SignUpActivity signUp = sitasDetails();
        // Sita's names changed on the details step; her mother's number stays (already an app user)
        ((EditText) signUp.findViewById(R.id.first_name)).setText("Sunita");
        ((EditText) signUp.findViewById(R.id.last_name)).setText("Sharmaa");
        // Continue leaves the details step for the mobile step, which must already hold
        // 9800000010.
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> signUp.findViewById(R.id.mobile) != null);
        assertEquals("9800000010", ((EditText) signUp.findViewById(R.id.mobile)).getText().toString());
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> signUp.findViewById(R.id.user_name) != null);
        ((EditText) signUp.findViewById(R.id.user_name)).setText("sunita");
        ((EditText) signUp.findViewById(R.id.password)).setText("sunita123");
        ((EditText) signUp.findViewById(R.id.repassword)).setText("sunita123");
        signUp.findViewById(R.id.continue_register).performClick();
        // createUser must send the edited first name and the chosen user name, so edits made on
        // the details step reach the request.
        String sent = Screens.received("setup/setup/student_api/createUser");
        assertTrue(sent, sent.contains("fname=Sunita") && sent.contains("Username=sunita"));
        // the home the app goes to shows the new names
        android.app.Activity home = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(home).contains("Sunita Sharmaa"));

        // signed out, she signs in on the Parent tab with the number and the password chosen (her
        // profile shows the user name chosen); her mother's own password still signs her mother in
        SharedPreferencesHelper.clearAll(org.robolectric.RuntimeEnvironment.getApplication());
        // clearAll wipes the stored preferences, acting as a sign-out, and drain drops leftover
        // intents before the next sign-in.
        Steps.drain();
        // Tab 1 is used with the mother's number and the student's new password, and it must lead
        // to the student's home.
        android.app.Activity again = Screens.home(new Object[]{1, "9800000010", "sunita123"});
        Screens.until(() -> Screens.show(again).contains("Sunita Sharmaa"));
        // Steps.drawer taps nav_profile in the home drawer and opens the profile screen, which
        // must show the chosen user name.
        android.app.Activity profile = Steps.drawer(again, R.id.nav_profile);
        assertTrue(Screens.show(profile).contains("sunita"));
        SharedPreferencesHelper.clearAll(org.robolectric.RuntimeEnvironment.getApplication());
        // The PARENT credentials must still open the mother's home, so the student's new password
        // did not replace hers.
        android.app.Activity mother = Screens.home(Screens.PARENT);
        Screens.until(() -> Screens.show(mother).contains("Mina Sharma"));
    }

    /** Going back from the password step while the account is being created leaves the sign-up there. */
    @Test
    public void backWhileTheAccountIsCreatedStaysInSignUp() {
        SignUpActivity signUp = sitasDetails();
        // Continue is tapped twice with the details unchanged to reach the password step.
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> signUp.findViewById(R.id.mobile) != null);
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> signUp.findViewById(R.id.user_name) != null);
        ((EditText) signUp.findViewById(R.id.user_name)).setText("sita");
        ((EditText) signUp.findViewById(R.id.password)).setText("sita1234");
        ((EditText) signUp.findViewById(R.id.repassword)).setText("sita1234");
        // This tap starts creating the account, and back() follows at once, before the click guard
        // is lifted.
        signUp.findViewById(R.id.continue_register).performClick();
        // the back button, tapped before the click guard of Continue is lifted
        ((UserPasswordFragment) signUp.getSupportFragmentManager().findFragmentById(R.id.content_frame)).back();
        // The fragment change that back() queued is applied now, before the wait.
        signUp.getSupportFragmentManager().executePendingTransactions();
        // Waits one second of wall-clock time, so that a late answer to createUser has the chance
        // to start a home screen.
        long settled = System.currentTimeMillis() + 1000;
        Screens.until(() -> System.currentTimeMillis() > settled);
        // no home screen starts: only the details step's permission request (which names no screen)
        for (Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull(i.toString(), i.getComponent());
        }
    }

    @Test
    public void foreignDiallingCodeIsPickedAndSentWithTheNumber() {
        Screens.listen();
        Screens.host();
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CountryCodeMobileNoActivity.class)
                .putExtra("callby", "new").putExtra("classsid", "5").putExtra("nonschool", "n");
        CountryCodeMobileNoActivity mobile = Screens.open(start);
        mobile.findViewById(R.id.country).performClick();
        // The picker's intent is kept as pick, because the result is delivered back to the mobile
        // screen against that same intent.
        Intent pick = Screens.nextStarted();
        android.app.Activity countries = Screens.open(pick);
        Screens.until(() -> Screens.show(countries).contains("India (+91)"));
        Steps.tap(countries, "India (+91)");
        // receiveResult passes the picker's result code and result intent to the mobile screen, as
        // a real return from the picker would.
        org.robolectric.Shadows.shadowOf(mobile).receiveResult(pick, org.robolectric.Shadows.shadowOf(countries).getResultCode(),
                org.robolectric.Shadows.shadowOf(countries).getResultIntent());
        // Picking "India (+91)" must show "IN +91" in the country field.
        assertEquals("IN +91", Steps.text(mobile, R.id.country));
        ((EditText) mobile.findViewById(R.id.mobile)).setText("4155550100");
        mobile.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/parent_register/verifyMobile");
        // The picked code is sent as countrycode=+91 alongside the number typed after picking.
        assertTrue(sent, sent.contains("countrycode=+91") && sent.contains("mobileno=4155550100"));
        // Takes the intent started after verification so it does not stay queued.
        Screens.nextStarted();
    }
}
