package com.soldedor.midasprincipal.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Arrays;
import java.util.List;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.profile.kyc.KycActivity;
import com.soldedor.midasprincipal.profile.kyc.ParentKYCActivity;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A student, or a parent for parent and child, completes KYC (the old landing's KYC card opens it; started on its own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycTest {

    @Test
    public void studentConfirmsTheDetailsOnRecord() {
        Screens.home(ActiveClassTest.STUDENT);
        Screens.listen();
        Activity kyc = Screens.open(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        // what is on record is filled in and locked; the student's location is on record, so
        // district, municipality and ward are not asked
        List<String> shown = Screens.show(kyc);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ram", "Bishnu", "9800000011")) && !shown.contains("Ward no"));
        kyc.findViewById(R.id.rd_male).performClick();
        kyc.findViewById(R.id.nxtbtn).performClick();
        String sent = Screens.received("setup/setup/student_api/setKycDetails");
        assertTrue(sent, sent.contains("gender=Male"));
        Screens.until(() -> "Update Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(kyc.isFinishing());
        // signed in again, the form shows the gender given, locked
        Screens.home(ActiveClassTest.STUDENT);
        Activity again = Screens.open(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        RadioButton male = again.findViewById(R.id.rd_male);
        assertTrue(male.isChecked() && !male.isClickable());
    }

    /** With the parent's surname not on record, the student types it in and the form is sent with it. */
    @Test
    public void studentTypesTheParentSurnameNotOnRecord() {
        Screens.home(ActiveClassTest.STUDENT);
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "parentLName", "");
        Screens.listen();
        Activity kyc = Screens.open(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        EditText surname = kyc.findViewById(R.id.parent_lastname);
        assertTrue(surname.isFocusableInTouchMode());
        surname.setText("Kumal");
        kyc.findViewById(R.id.nxtbtn).performClick();
        String sent = Screens.received("setup/setup/student_api/setKycDetails");
        assertTrue(sent, sent.contains("lastname=Kumal"));
    }

    @Test
    public void parentGivesTheGendersOfParentAndChild() {
        Screens.home(Screens.PARENT);
        Screens.listen();
        Activity kyc = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ParentKYCActivity.class));
        // names and dates on record are filled in; the child's location is on record, so no ward
        List<String> shown = Screens.show(kyc);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Mina", "Sita", "2070-02-15")) && !shown.contains("Ward no"));
        kyc.findViewById(R.id.rd_female).performClick();
        kyc.findViewById(R.id.rd_child_male).performClick();
        // the child's choice leaves the parent's as it was
        assertTrue(((RadioButton) kyc.findViewById(R.id.rd_female)).isChecked());
        kyc.findViewById(R.id.nxtbtn).performClick();
        String sent = Screens.received("setup/setup/student_api/setKycDetails");
        assertTrue(sent, sent.contains("gender=Female") && sent.contains("studentgender=Male"));
        Screens.until(() -> "Update Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(kyc.isFinishing());
        // signed in again: the parent's profile shows her gender, Sita's profile the child's, and the
        // form has the parent's locked
        ProfileActivity profile = ProfileTest.openProfile();
        assertTrue(Screens.show(profile).contains("Female"));
        Ui.row(Ui.text(profile, "Sita Sharma")).performClick();
        Ui.waitFor(Screens.open(Screens.nextStarted()), "Male");
        Activity again = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ParentKYCActivity.class));
        RadioButton female = again.findViewById(R.id.rd_female);
        assertTrue(female.isChecked() && !female.isClickable());
    }
}
