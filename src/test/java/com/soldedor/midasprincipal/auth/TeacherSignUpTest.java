/*
 * Drives the teacher sign-up screens under Robolectric and checks, at each step, the request body
 * posted and the screen started next. Most tests call Screens.listen and Screens.host first. Each
 * then opens a screen, fills its fields and clicks, reads the captured body with Screens.received
 * and takes the started intent from Screens.nextStarted. A following screen is opened from that
 * intent, so extras chosen by one step reach the next. Tests that begin mid-flow build the intent
 * with the extras that step would be handed. The refusal test expects Screens.last to return an
 * empty string for endpoints that must not have been called.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.MobileNoPageActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NameInputActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpMobileActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.SuccessPage;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.WebSuccessActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.location.LocationActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.auth.teachersignup.securitychekc.SecurityCheckActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A teacher registers: mobile number, then name and email (nothing in the code opens the first
 * screen); then district, school, confirmation, password, then the welcome page; the server's
 * success page (nothing in the code opens it; the host starts it); the security check (sign-up opens
 * it only for teacher data with securitycheck "1", which no seed teacher has).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherSignUpTest {

    /**
     * The name screen only learns the mobile number from the extras the mobile screen put on its
     * intent, so storeNameToLog carrying that number shows the extras were passed on.
     */
    @Test
    public void newTeacherGivesMobileThenNameAndGoesOnToLocation() {
        Screens.listen();
        Screens.host();
        MobileNoPageActivity page = Robolectric.buildActivity(MobileNoPageActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.mobile)).setText("9812222222");
        page.findViewById(R.id.continue_register).performClick();
        // The body posted to verifyMobile must contain the number typed.
        assertTrue(Screens.received("setup/setup/teacher_register/verifyMobile").contains("9812222222"));

        Intent next = Screens.nextStarted();
        // A new number must go to the name step, and opening that screen from the captured intent
        // keeps the mobile screen's extras.
        assertEquals(NameInputActivity.class.getName(), next.getComponent().getClassName());
        NameInputActivity name = Screens.open(next);
        ((EditText) name.findViewById(R.id.fname)).setText("Sita");
        ((EditText) name.findViewById(R.id.lname)).setText("Karki");
        ((EditText) name.findViewById(R.id.email)).setText("sita@example.com");
        name.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/teacher_register/storeNameToLog");
        assertTrue(sent, sent.contains("Sita") && sent.contains("9812222222"));
        Intent location = Screens.nextStarted();
        // The district screen is only opened, to show it starts from these extras, and is not used
        // further.
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        Screens.open(location);
        // a number that already has a teacher's account goes on to sign in with its password
        ((EditText) page.findViewById(R.id.mobile)).setText("9800000001");
        page.findViewById(R.id.continue_register).performClick();
        Intent registered = Screens.nextStarted();
        // The mobile screen built at the start is reused here: a number that already has an
        // account goes to the password screen with cndn "4" instead of the name step.
        assertEquals(NewSignUpConditionActivity.class.getName(), registered.getComponent().getClassName());
        assertEquals("4", registered.getStringExtra("cndn"));
    }

    /**
     * Starts at the district list with the extras the name step would pass, and walks through
     * school, confirmation and password to a signed-in home. Ids picked on the two lists must
     * still be present in the final createUser body, together with the name from the starting
     * extras.
     */
    @Test
    public void newTeacherPicksSchoolSetsPasswordAndIsSignedIn() {
        Screens.listen();
        Screens.host();
        // the district list as the name step opens it (condition 1: a new number)
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class).putExtra("cndn", "1")
                .putExtra("mobile", "9814444444").putExtra("support", "77").putExtra("password", " ")
                .putExtra("fname", "Gita").putExtra("lname", "Rai").putExtra("email", "gita@example.com");
        LocationActivity districts = Screens.open(start);
        ListView rows = (ListView) districts.findViewById(R.id.searchList);
        // The district list fills asynchronously, so the wait needs at least one row before the
        // first row is clicked.
        Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // performItemClick needs a row view, and getView(0, null, rows) builds one for position 0.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        SchoolListActivity schools = Screens.open(Screens.nextStarted());
        RecyclerView list = (RecyclerView) schools.findViewById(R.id.mlistView);
        Screens.until(() -> list.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so the
        // screen is shown before the first school row is clicked.
        Screens.show(schools);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        NewSignUpMobileActivity confirm = Screens.open(Screens.nextStarted());
        // The confirmation screen repeats the district and school taken from the first row of each
        // list.
        assertEquals("Kathmandu", Steps.text(confirm, R.id.district));
        assertEquals("Shree Sample Secondary School", Steps.text(confirm, R.id.school));
        confirm.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/teacher_register/storeSchoolToLog");
        // The first rows picked give school orgid 101 and district 27. The first name still being
        // present shows the starting extras survived both list screens.
        assertTrue(sent, sent.contains("orgid=101") && sent.contains("Districtid=27") && sent.contains("Gita"));

        NewSignUpConditionActivity password = Screens.open(Screens.nextStarted());
        ((EditText) password.findViewById(R.id.pasword)).setText("gita1234");
        ((EditText) password.findViewById(R.id.cpasword)).setText("gita1234");
        password.findViewById(R.id.continue_register).performClick();
        sent = Screens.received("setup/setup/teacher_register/createUser");
        // createUser must carry the chosen password, the school id from the list and the number
        // from the starting extras.
        assertTrue(sent, sent.contains("password=gita1234") && sent.contains("orgid=101") && sent.contains("9814444444"));

        SuccessPage welcome = Screens.open(Screens.nextStarted());
        welcome.findViewById(R.id.have_code).performClick();
        Intent home = Screens.nextStarted();
        // The welcome page's have_code button opens the home with gotoschool set to myschool, and
        // that home must show the first and last name joined.
        assertEquals("myschool", home.getStringExtra("gotoschool"));
        assertTrue(Screens.show(Screens.open(home)).contains("Gita Rai"));
        // the new teacher is kept: signs in on the Teacher tab with the number and password given
        Activity signedIn = Screens.home(new Object[]{0, "9814444444", "gita1234"});
        assertTrue(Screens.show(signedIn).contains("Gita Rai"));
        // and the profile shows the email given at sign-up
        ((android.support.design.widget.NavigationView) signedIn.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The email was only entered in the starting extras. It appearing on the profile opened
        // from the drawer shows the account stored it.
        assertTrue(Screens.show(Screens.open(Screens.nextStarted())).contains("gita@example.com"));
    }

    /**
     * Opens the server success page directly for the seeded teacher. The web view must have loaded
     * URLs.signupsuccess with AUTH201 appended, and continue must start the landing tabs.
     */
    @Test
    public void successPageLoadsServerPageForSignedInTeacher() {
        Screens.home(Screens.TEACHER);
        WebSuccessActivity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WebSuccessActivity.class));
        WebView web = (WebView) page.findViewById(R.id.myWebView);
        assertEquals(URLs.signupsuccess + "AUTH201", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.continue_register).performClick();
        assertEquals(LandingTabActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void securityCheckPassesOnlyTheCodeKeptForTheTeacher() {
        Screens.home(Screens.TEACHER);
        SecurityCheckActivity check = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SecurityCheckActivity.class));
        // no SMS here: the code kept for the signed-in teacher, as a tester reads it (README)
        String[] kept = {null};
        // The code appears in the test backend's users collection asynchronously, so the wait
        // polls until the row with the seeded teacher's login has a securitycode. A one-element
        // array holds the value because the lambda cannot assign a local variable.
        Screens.until(() -> {
            for (com.google.gson.JsonElement u : Screens.backend().routes().collection("users")) {
                if (u.getAsJsonObject().get("login").getAsString().equals("9800000001") && u.getAsJsonObject().has("securitycode")) {
                    kept[0] = u.getAsJsonObject().get("securitycode").getAsString();
                }
            }
            return kept[0] != null;
        });
        ((EditText) check.findViewById(R.id.securitycode)).setText(String.format("%06d", (Integer.parseInt(kept[0]) + 1) % 1000000));
        check.findViewById(R.id.reset).performClick();
        Screens.until(() -> Screens.show(check).contains("Incorrect Security Code"));
        // A wrong code must show the error and start no activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) check.findViewById(R.id.securitycode)).setText(kept[0]);
        check.findViewById(R.id.reset).performClick();
        assertEquals(LandingTabActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * Opens the password screen as the mobile step would for an existing number (cndn 4). The
     * fields it does not use are filled with single spaces. A wrong password must show the error;
     * the seeded password must reach the landing tabs and store userId 201.
     */
    @Test
    public void registeredTeacherNumberSignsInWithItsPasswordInstead() {
        Screens.listen();
        Screens.host();
        // the mobile step's answer for a number that already has an account (condition 4)
        NewSignUpConditionActivity existing = Screens.open(new Intent(RuntimeEnvironment.getApplication(), NewSignUpConditionActivity.class)
                .putExtra("cndn", "4").putExtra("mobile", "9800000001").putExtra("support", "77").putExtra("orgname", " ")
                .putExtra("districtid", " ").putExtra("orgaddress", " ").putExtra("orgid", " ").putExtra("fname", " ")
                .putExtra("lname", " ").putExtra("email", " ").putExtra("password", " "));
        ((EditText) existing.findViewById(R.id.pasword)).setText("wrongpass");
        existing.findViewById(R.id.login).performClick();
        Screens.until(() -> Screens.show(existing).contains("Mobile number or password is incorrect"));
        ((EditText) existing.findViewById(R.id.pasword)).setText("teacher123");
        existing.findViewById(R.id.login).performClick();
        assertEquals(LandingTabActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("201", UserDetail.getPref("userId"));
    }

    /**
     * With cndn 6 the password already travels in the extras. Confirming a school the teacher
     * added therefore goes straight to createUser, with type=6 and the new school's name, skipping
     * the password screen.
     */
    @Test
    public void teacherWhoseSchoolIsNotListedAddsItAndRegistersAtOnce() {
        Screens.listen();
        Screens.host();
        // the school list as the district step opens it, for a number whose details the server has (condition 6)
        SchoolListActivity schools = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class)
                .putExtra("districtid", "28").putExtra("districtname", "Lalitpur").putExtra("cndn", "6")
                .putExtra("mobile", "9812222222").putExtra("support", "77").putExtra("password", "sita1234")
                .putExtra("fname", "Sita").putExtra("lname", "Karki").putExtra("email", "sita@example.com"));
        // The school list request for the district must be made before the rows are checked.
        Screens.received("school/tms/teacher_api/getCommitteeOrg");
        // Lalitpur's schools only
        Screens.until(() -> Screens.show(schools).contains("Shree Hill Side Basic School (Lalitpur)"));
        // Only the schools of district 28 appear, so a school of the other district must be
        // absent.
        assertFalse(Screens.show(schools).contains("Shree Sample Secondary School (Kathmandu)"));
        schools.findViewById(R.id.new_school).performClick();
        // Steps.newSchool fills the add-school form with a name and a place, and returns the
        // confirmation screen that follows it.
        NewSignUpMobileActivity confirm = Steps.newSchool("Shree Naya School", "Patan");
        assertEquals("Shree Naya School", Steps.text(confirm, R.id.school));
        // The district shown comes from the districtname extra, not from the new school.
        assertEquals("Lalitpur", Steps.text(confirm, R.id.district));
        confirm.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/teacher_register/createUser");
        assertTrue(sent, sent.contains("Orgname=Shree Naya School") && sent.contains("Districtid=28") && sent.contains("type=6"));
        assertEquals(SuccessPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * A number with the wrong leading digit, and a missing first name, are each refused on screen.
     * The empty Screens.last results show that neither verifyMobile nor storeNameToLog was called.
     */
    @Test
    public void malformedNumberAndMissingNamesAreRefusedBeforeAnyRequest() {
        Screens.listen();
        Screens.host();
        MobileNoPageActivity page = Robolectric.buildActivity(MobileNoPageActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.mobile)).setText("8123456789");
        page.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(page).contains("Invalid Mobile Number"));
        NameInputActivity name = Screens.open(new Intent(RuntimeEnvironment.getApplication(), NameInputActivity.class)
                .putExtra("cndn", "1").putExtra("mobile", "9812222222").putExtra("support", "77").putExtra("password", " "));
        ((EditText) name.findViewById(R.id.lname)).setText("Karki");
        ((EditText) name.findViewById(R.id.email)).setText("sita@example.com");
        name.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(name).contains("Invalid First Name"));
        assertEquals("", Screens.last("setup/setup/teacher_register/verifyMobile"));
        assertEquals("", Screens.last("setup/setup/teacher_register/storeNameToLog"));
    }
}
