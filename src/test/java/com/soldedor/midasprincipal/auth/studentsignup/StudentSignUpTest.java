/*
 * Drives student registration from the child details screen through the parent details and
 * password screens to the welcome page, then signs in again as that account. The child screen's
 * district is picked on ChildLocation, whose result the test hands back through receiveResult.
 * Each later screen is opened from the intent the previous click started, and each step's posted
 * body is read from Screens.received. The second test checks that a missing district and a missing
 * parent name are refused before storeStudentInfoToLog or checkParentStatus is posted.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A student registers: own name and district, a parent, then a user name and password, and
 * sees the welcome page. Starts as the mobile number step (CountryCodeMobileNoActivity) hands on
 * a new number that is not a school parent's, with the country code it stores.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentSignUpTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void studentGivesDetailsParentAndPasswordThenIsWelcomed() {
        Screens.listen();
        Screens.host();
        // The country code is stored first, as the mobile step would have stored it, before the
        // child screen is opened.
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "tempCountryCode", "+977");
        // The extra key classsid is spelled as the screen reads it. Its value 5 must reappear in
        // the createStudentUser body.
        ChildDetailActivity child = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ChildDetailActivity.class)
                .putExtra("source", "misc").putExtra("classsid", "5").putExtra("cndn", "1").putExtra("mobile", "9815555555")
                .putExtra("support", "99").putExtra("password", " ").putExtra("fname", " ").putExtra("lname", " "));
        Steps.drain();
        // Tapping the district field starts ChildLocation; that intent is kept so the picker's
        // result can be routed back to this request.
        child.findViewById(R.id.district).performClick();
        Intent pick = Screens.nextStarted();
        ChildLocation districts = Screens.open(pick);
        ListView rows = (ListView) districts.findViewById(R.id.searchList);
        Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Robolectric does not return activity results on its own, so the picker's result code and
        // intent are delivered to the child screen here.
        shadowOf(child).receiveResult(pick, shadowOf(districts).getResultCode(), shadowOf(districts).getResultIntent());
        assertEquals("Kathmandu", Steps.text(child, R.id.district));
        type(child, R.id.student_name, "Anu");
        type(child, R.id.student_lname, "Rai");
        Screens.until(() -> true);
        child.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/student_register/storeStudentInfoToLog");
        // 27 is the id of the first district row picked, sent along with the first name and the
        // starting mobile number.
        assertTrue(sent, sent.contains("Anu") && sent.contains("27") && sent.contains("9815555555"));

        ParentDetailActivity parent = Screens.open(Screens.nextStarted());
        type(parent, R.id.fname, "Bishnu");
        type(parent, R.id.lname, "Rai");
        type(parent, R.id.mobile, "9816666666");
        parent.findViewById(R.id.continue_register).performClick();
        // The parent's mobile number is checked with checkParentStatus before the password step is
        // started.
        assertTrue(Screens.received("setup/setup/student_register/checkParentStatus").contains("9816666666"));

        StudentPasswordActivity password = Screens.open(Screens.nextStarted());
        type(password, R.id.username, "anurai");
        type(password, R.id.password, "anu12345");
        type(password, R.id.cpassword, "anu12345");
        password.findViewById(R.id.continue_register).performClick();
        sent = Screens.received("setup/setup/student_register/createStudentUser");
        // The final body combines the user name, the parent's first name, the student's first name
        // and the class from the first screen.
        assertTrue(sent, sent.contains("anurai") && sent.contains("Bishnu") && sent.contains("Anu") && sent.contains("5"));
        WebSuccessActivity welcome = Screens.open(Screens.nextStarted());
        assertEquals(WebSuccessActivity.class, welcome.getClass());

        // signed out (the session gone), the student signs in again on the Parent tab, whose form
        // takes the mobile number sent at sign-up, with the password chosen
        assertTrue(sent, sent.contains("mobileno=9816666666"));
        // Clearing all shared preferences removes the session, so the home below is reached only
        // through sign-in.
        SharedPreferencesHelper.clearAll(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-up's permission request
        // Tab index 1 with the parent's number and the student's password must sign in as the new
        // student.
        AppCompatActivity home = Screens.home(new Object[]{1, "9816666666", "anu12345"});
        assertTrue(Screens.show(home).contains("Anu Rai"));
    }

    @Test
    public void missingDistrictOrParentNameIsRefusedBeforeAnyRequest() {
        Screens.listen();
        Screens.host();
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "tempCountryCode", "+977");
        ChildDetailActivity child = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ChildDetailActivity.class)
                .putExtra("source", "misc").putExtra("classsid", "5").putExtra("mobile", "9815555555").putExtra("support", "99"));
        type(child, R.id.student_name, "Anu");
        type(child, R.id.student_lname, "Rai");
        child.findViewById(R.id.continue_register).performClick();
        // With no district chosen, continue stops at the district message even though both names
        // are filled.
        Screens.until(() -> Screens.show(child).contains("Please select your district."));
        ParentDetailActivity parent = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ParentDetailActivity.class)
                .putExtra("source", "misc").putExtra("code", "1").putExtra("support", "99").putExtra("mobile", "9815555555"));
        type(parent, R.id.mobile, "9816666666");
        parent.findViewById(R.id.continue_register).performClick();
        // Only the parent's mobile is typed, so the name check refuses the step.
        Screens.until(() -> Screens.show(parent).contains("Invalid Name"));
        assertEquals("", Screens.last("setup/setup/student_register/storeStudentInfoToLog"));
        // Both endpoints must have received nothing, since each screen stops before its request.
        assertEquals("", Screens.last("setup/setup/student_register/checkParentStatus"));
    }
}
