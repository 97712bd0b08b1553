package com.soldedor.midasprincipal.profile.addchild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.studentsignup.StudentPasswordActivity;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.landing.LandingActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * In the login flow: a student who has just signed up (the back-end asks for the school, as
 * "updateschool" "Y") picks the school of the district given at sign-up, which is saved to the
 * profile, and the student's home opens. The add-child flow of the same screens is in
 * ProfileTest.parentAddsChild.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolAfterSignUpTest {

    /**
     * The last sign-up step of a student of Lalitpur (district 28), with what the earlier steps pass
     * on (guardian and student names, the mobile number, the class), sent; returns the welcome screen.
     */
    public static Activity signUp(String guardian, String student, String lastname, String mobile, String classid,
                                  String username, String secret) {
        Screens.host();
        Screens.listen();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempCountryCode", "+977");
        Activity password = Screens.open(new Intent(app, StudentPasswordActivity.class).putExtra("source", "misc")
                .putExtra("code", "1").putExtra("support", "99").putExtra("fname", guardian).putExtra("lname", lastname)
                .putExtra("mobile", mobile).putExtra("sdistrictid", "28").putExtra("sfname", student)
                .putExtra("slname", lastname).putExtra("classid", classid));
        ((EditText) password.findViewById(R.id.username)).setText(username);
        ((EditText) password.findViewById(R.id.password)).setText(secret);
        ((EditText) password.findViewById(R.id.cpassword)).setText(secret);
        Screens.until(() -> true);
        password.findViewById(R.id.continue_register).performClick();
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void newStudentPicksTheSchoolOfTheDistrict() {
        Application app = RuntimeEnvironment.getApplication();
        Activity welcome = signUp("Bishnu", "Anu", "Rai", "9816666666", "5", "anurai", "anu12345");
        welcome.findViewById(R.id.continue_register).performClick();
        Intent pick = Screens.nextStarted();
        assertEquals(AddSchoolListActivity.class.getName(), pick.getComponent().getClassName());
        Activity schools = Screens.open(pick);
        // the new student's own district (Lalitpur), read back from the created user
        assertTrue(Screens.received("setup/setup/student_register/getOrganisation").contains("Districtid=28"));
        Learn.tap(schools, "Shree Hill Side Basic School");
        String sent = Screens.received("setup/setup/student_api/updateProfile");
        assertTrue(sent, sent.contains("orgid=102") && sent.contains("countrycode=+977"));
        // the home it opens, as the sign-up opens it
        Activity home = Screens.open(Screens.nextStarted());
        assertEquals(LandingActivity.class, home.getClass());
        assertTrue(Screens.show(home).contains("Anu Rai"));
        assertEquals("N", SharedPreferencesHelper.getSharedPreferences(app, "updateschool", ""));
        assertEquals("102", SharedPreferencesHelper.getSharedPreferences(app, "orgId", ""));
        // the student's question form names the school picked under the student's name
        Activity ask = Screens.open(new Intent(home, com.soldedor.midasprincipal.forum.addnew.AskForumActivity.class));
        com.soldedor.midasprincipal.profile.Ui.waitFor(ask, "Shree Hill Side Basic School");
    }
}
