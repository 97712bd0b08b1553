/*
 * Runs each step of a new parent's registration on its own, opening each screen with an intent
 * built the way the previous step would build it. The steps are the parent's name, the child and
 * class, the district and school (or a school abroad), confirmation, password and account
 * creation, the welcome page and voucher, and the terms page. Each step checks the body sent to
 * its route and the intent it starts next. Refusals are checked too: empty names, an unknown
 * student code, and a wrong password for a number that already has an account.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.location.CountryObject;
import com.soldedor.midasprincipal.auth.location.LocationActivity;
import com.soldedor.midasprincipal.auth.newparentregister.LocationConfirmActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NameInputActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewStudentCodeDetailActivity;
import com.soldedor.midasprincipal.auth.newparentregister.SuccessPage;
import com.soldedor.midasprincipal.auth.school.SchoolListActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.voucher.VoucherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new parent registers after the mobile number is verified (SignUpTest): own name,
 * the child, the child's district and school, confirmation, password, welcome page, voucher; the terms.
 * Each step starts from the intent the step before builds, with the country code that the mobile verification stores.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentSignUpTest {

    /**
     * This Robolectric application is the context for every intent, preference and
     * started-activity check here.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the verified mobile number step hands on (condition 1: a new number, class 5 chosen). */
    /** The child's step of Hari's sign-up, its class list loaded. */
    private static NewStudentCodeDetailActivity childStep() {
        // The child step gets class id 5 and waits until its class spinner holds at least one
        // entry, so the form is loaded before anything is typed.
        NewStudentCodeDetailActivity child = Screens.open(step(NewStudentCodeDetailActivity.class).putExtra("classsid", "5"));
        Spinner classes = (Spinner) child.findViewById(R.id.classlist);
        Screens.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        return child;
    }

    /**
     * Every step's intent is built here. Each test therefore calls listen and host first and
     * stores +977 as tempCountryCode, the country code the mobile verification would leave behind.
     */
    private static Intent step(Class<?> screen) {
        Screens.listen();
        Screens.host();
        SharedPreferencesHelper.setSharedPreferences(app(), "tempCountryCode", "+977");
        // These extras describe Hari under condition "1". Tests add or replace keys per step,
        // because putExtra on an existing key overwrites it; for example, the name step blanks
        // fname, lname and email.
        return new Intent(app(), screen).putExtra("cndn", "1").putExtra("mobile", "9813333333")
                .putExtra("support", "88").putExtra("password", " ").putExtra("fname", "Hari")
                .putExtra("lname", "Sharma").putExtra("email", "hari@example.com");
    }

    @Test
    public void parentGivesOwnNameThenGoesOnToTheChild() {
        NameInputActivity name = Screens.open(step(NameInputActivity.class).putExtra("classsid", "5")
                .putExtra("fname", " ").putExtra("lname", " ").putExtra("email", " "));
        // Queued setup work is finished before the fields are typed.
        Steps.drain();
        ((EditText) name.findViewById(R.id.fname)).setText("Hari");
        ((EditText) name.findViewById(R.id.lname)).setText("Sharma");
        ((EditText) name.findViewById(R.id.email)).setText("hari@example.com");
        name.findViewById(R.id.continue_register).performClick();
        // Continuing logs the name to storeNameToLog. The mobile number in the body comes from the
        // intent, not from the form.
        String sent = Screens.received("setup/setup/parent_register/storeNameToLog");
        assertTrue(sent, sent.contains("firstname=Hari") && sent.contains("mobileno=9813333333") && sent.contains("type=1"));
        Intent child = Screens.nextStarted();
        assertEquals(NewStudentCodeDetailActivity.class.getName(), child.getComponent().getClassName());
        // Email and class id pass unchanged to the child step, which is the next screen started.
        assertEquals("hari@example.com", child.getStringExtra("email"));
        assertEquals("5", child.getStringExtra("classsid"));
    }

    @Test
    public void parentNamesTheChildThenPicksDistrict() {
        NewStudentCodeDetailActivity child = childStep();
        ((EditText) child.findViewById(R.id.student_name)).setText("Gita");
        ((EditText) child.findViewById(R.id.student_lname)).setText("Sharma");
        child.findViewById(R.id.continue_register).performClick();
        // Studentfirstname and Classid (5, from the intent) are logged, and the district step
        // receives the child's first name as sfname.
        String sent = Screens.received("setup/setup/parent_register/storeChildToLog");
        assertTrue(sent, sent.contains("Studentfirstname=Gita") && sent.contains("Classid=5"));
        Intent district = Screens.nextStarted();
        assertEquals(LocationActivity.class.getName(), district.getComponent().getClassName());
        assertEquals("Gita", district.getStringExtra("sfname"));
    }

    /** A student code that no student of the schools holds gives no child's details: the child is named by hand. */
    @Test
    public void aStudentCodeNoStudentHoldsIsRefused() {
        NewStudentCodeDetailActivity child = childStep();
        ((EditText) child.findViewById(R.id.student_code)).setText("STU5099");
        // Typing the code alone triggers the lookup. The body carries the code lower-cased, as
        // stu5099.
        Screens.until(() -> Screens.show(child).contains("Invalid student code"));
        assertTrue(Screens.received("setup/setup/parent_register/studentCodeDetail").contains("stu5099"));
        // An unmatched code fills in no name and leaves the name field editable, so the child is
        // named by hand.
        assertEquals("", Steps.text(child, R.id.student_name));
        assertTrue(child.findViewById(R.id.student_name).isEnabled());
    }

    @Test
    public void parentPicksDistrictAndSchoolToConfirm() {
        LocationActivity districts = Screens.open(step(LocationActivity.class)
                .putExtra("sfname", "Gita").putExtra("slname", "Sharma").putExtra("sclassid", "5"));
        ListView rows = (ListView) districts.findViewById(R.id.searchList);
        // The first district row is tapped once the list has loaded. The schools for that district
        // are then requested with Districtid=27, and the first school is chosen.
        Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        SchoolListActivity schools = Screens.open(Screens.nextStarted());
        RecyclerView list = (RecyclerView) schools.findViewById(R.id.mlistView);
        Screens.until(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Screens.received("setup/setup/student_register/getOrganisation").contains("Districtid=27"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocationConfirmActivity confirm = Screens.open(Screens.nextStarted());
        // The confirm screen shows the district and school names, and class id 5 comes along as
        // sclassid.
        assertEquals("Kathmandu", Steps.text(confirm, R.id.district));
        assertEquals("Shree Sample Secondary School", Steps.text(confirm, R.id.school));
        assertEquals("5", confirm.getIntent().getStringExtra("sclassid"));
    }

    @Test
    public void parentAbroadNamesTheSchoolInAnotherCountry() {
        LocationActivity districts = Screens.open(step(LocationActivity.class)
                .putExtra("sfname", "Gita").putExtra("slname", "Sharma").putExtra("sclassid", "5"));
        districts.findViewById(R.id.select_country).performClick();
        Activity countries = Screens.open(Screens.nextStarted());
        ListView rows = (ListView) countries.findViewById(R.id.searchList);
        Screens.until(() -> Screens.show(countries).contains("India"));
        // Rows are scanned for the CountryObject named India. The loop has no bound, so the wait
        // above, which ensures India is listed, keeps it from running off the list.
        int india = 0;
        while (!((CountryObject) rows.getAdapter().getItem(india)).getCountryname().equals("India")) {
            india++;
        }
        rows.performItemClick(rows.getAdapter().getView(india, null, rows), india, 0);
        // With a country other than home chosen, the school and its city are named by hand. The
        // confirm screen then shows the country in the district field.
        LocationConfirmActivity confirm = Steps.newSchool("Delhi Public School", "New Delhi");
        assertEquals("India", Steps.text(confirm, R.id.district));
        assertEquals("Delhi Public School", Steps.text(confirm, R.id.school));
        confirm.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/parent_register/storeSchoolToLog");
        // Logging the school sends the chosen country's id and the typed school name, and the
        // password step follows.
        assertTrue(sent, sent.contains("Countryid=2") && sent.contains("Orgname=Delhi Public School"));
        assertEquals(NewSignUpConditionActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void parentConfirmsSchoolThenSetsPasswordAndIsWelcomed() {
        // This step starts with a school already chosen (org 101 in district 27) and class 1.
        LocationConfirmActivity confirm = Screens.open(step(LocationConfirmActivity.class)
                .putExtra("orgid", "101").putExtra("orgname", "Shree Sample Secondary School")
                .putExtra("orgaddress", "Kathmandu").putExtra("districtid", "27").putExtra("districtname", "Kathmandu")
                .putExtra("sfname", "Gita").putExtra("slname", "Sharma").putExtra("sclassid", "1"));
        confirm.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("setup/setup/parent_register/storeSchoolToLog");
        assertTrue(sent, sent.contains("orgid=101") && sent.contains("9813333333"));

        NewSignUpConditionActivity password = Screens.open(Screens.nextStarted());
        ((EditText) password.findViewById(R.id.pasword)).setText("hari1234");
        ((EditText) password.findViewById(R.id.cpasword)).setText("hari1234");
        password.findViewById(R.id.continue_register).performClick();
        // Account creation sends the password along with every earlier step's data.
        sent = Screens.received("setup/setup/parent_register/createUser");
        assertTrue(sent, sent.contains("password=hari1234") && sent.contains("Studentfirstname=Gita")
                && sent.contains("orgid=101") && sent.contains("Classid=1"));
        Intent next = Screens.nextStarted();
        assertEquals(SuccessPage.class.getName(), next.getComponent().getClassName());
        // The parent counts as signed in as soon as the account is created, before the welcome
        // page.
        assertTrue(UserDetail.loggedIn(password));

        // the welcome page goes on with the new parent and child
        SuccessPage welcome = Screens.open(next);
        welcome.findViewById(R.id.continue_register).performClick();
        // The welcome page asks for a voucher for the new child's class and the parent's number.
        sent = Screens.received("setup/setup/parent_register/getVoucher");
        assertTrue(sent, sent.contains("classid=1") && sent.contains("mobileno=9813333333"));
        // the back-end stand-in never waives the voucher (bypass "false") and refuses every code
        VoucherActivity voucher = Screens.open(Screens.nextStarted());
        ((EditText) voucher.findViewById(R.id.voucher)).setText("VC2081X");
        voucher.findViewById(R.id.continue_register).performClick();
        // The voucher screen posts the typed code, and the refusal is shown in txt_error.
        assertTrue(Screens.received("setup/setup/parent_register/assignVoucher").contains("vouchercode=VC2081X"));
        Screens.until(() -> "Invalid voucher code".equals(Steps.text(voucher, R.id.txt_error)));

        // signed in again, the profile's children are the child just named, not another parent's
        Activity profile = Steps.drawer(Screens.home(new Object[]{1, "9813333333", "hari1234"}), R.id.nav_profile);
        ((android.support.v4.view.ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        // The profile pager's second page lists the children. Only Gita, the child named in this
        // sign-up, may appear; Sita Sharma must not.
        Screens.until(() -> Screens.show(profile).contains("Gita Sharma"));
        assertEquals(false, Screens.show(profile).contains("Sita Sharma"));
    }

    @Test
    public void termsOpenFromThePasswordStep() {
        // nobody has signed in since the app started: no app type is known yet
        com.soldedor.midasprincipal.util.AppType.setApp("");
        NewSignUpConditionActivity password = Screens.open(step(NewSignUpConditionActivity.class));
        Steps.drain();
        password.findViewById(R.id.terms_condition).performClick();
        TermsOfUseActivity terms = Screens.open(Screens.nextStarted());
        android.webkit.WebView web = (android.webkit.WebView) terms.findViewById(R.id.myWebView);
        // With no app type set, the terms page loads the student terms URL.
        assertEquals(com.soldedor.midasprincipal.util.Retrofit.URLs.termsstudent, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void namesLeftEmptyAreRefusedBeforeAnyRequest() {
        NameInputActivity name = Screens.open(step(NameInputActivity.class).putExtra("classsid", "5"));
        Steps.drain();
        ((EditText) name.findViewById(R.id.fname)).setText("");
        // An empty first name is refused on screen.
        name.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(name).contains("Invalid First Name"));
        NewStudentCodeDetailActivity child = childStep();
        // The child step, with the student's name left empty, is refused the same way.
        child.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(child).contains("Invalid Student First Name"));
        // Neither log route received anything, and neither refusal started a screen.
        assertEquals("", Screens.last("setup/setup/parent_register/storeNameToLog"));
        assertEquals("", Screens.last("setup/setup/parent_register/storeChildToLog"));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registeredNumberSignsInWithItsPasswordInstead() {
        // the mobile step's answer for a number that already has an account (condition 4)
        NewSignUpConditionActivity existing = Screens.open(step(NewSignUpConditionActivity.class).putExtra("cndn", "4")
                .putExtra("mobile", "9800000010").putExtra("orgname", " ").putExtra("orgid", " ").putExtra("districtid", " "));
        ((EditText) existing.findViewById(R.id.pasword)).setText("wrongpass");
        // Condition 4 shows a login button in place of registration. A wrong password keeps this
        // screen and starts nothing.
        existing.findViewById(R.id.login).performClick();
        Screens.until(() -> Screens.show(existing).contains("User name or password is incorrect"));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        ((EditText) existing.findViewById(R.id.pasword)).setText("parent123");
        existing.findViewById(R.id.login).performClick();
        // The right password is posted to the student_api login route, which starts the next
        // screen and stores the account's first name.
        assertTrue(Screens.received("setup/setup/student_api/login").contains("9800000010"));
        Screens.nextStarted();
        assertEquals("Mina", UserDetail.getPref("firstName"));
    }
}
