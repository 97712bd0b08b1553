/*
 * Copies the registration details from the launching intent into public static fields and opens
 * one of four condition fragments, chosen by the "cndn" extra. The static fields can be read from
 * other classes without a reference to this activity. The instance that last ran activityCreated
 * stays reachable through getInstace until it is destroyed. A keyboard listener hides the footer
 * while the soft keyboard is open.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newparentregister.condition.ConditionFive;
import com.soldedor.midasprincipal.auth.newparentregister.condition.ConditionFour;
import com.soldedor.midasprincipal.auth.newparentregister.condition.ConditionOne;
import com.soldedor.midasprincipal.auth.newparentregister.condition.ConditionTwo;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;

public class NewSignUpConditionActivity extends BaseActivity {

    public static String message;
    public static String studentid, orgaddress, orgid;
    /**
     * Each activityCreated overwrites these fields from the intent. getStringExtra returns null
     * for an absent extra, so the "27" default here and the " " default of countryid are lost
     * unless the intent carries those keys.
     */
    public static String districtid = "27", mobile, support, fname, orgname, lname, email, password;
    public static String sfname, slname, sclassid, cndn;

    public static String countryid = " ";
    /**
     * Static so it outlives any single layout. onDestroy clears it only when the registered
     * instance is destroyed.
     */
    public static TextView footer;

    /**
     * Holds the most recent instance that ran activityCreated. It is null until the first one
     * does, and again once that instance is destroyed.
     */
    private static NewSignUpConditionActivity signupRunningInstance;

    /**
     * Returns that last created instance, or null if none has been created yet or it was destroyed.
     */
    public static NewSignUpConditionActivity getInstace() {
        return signupRunningInstance;
    }

    @Override
    public void activityCreated() {
        // Registered before the rest of setup, so getInstace returns this instance from the start
        // of activityCreated.
        signupRunningInstance = this;
        pageTitle("Register", null, true);
        // Must be assigned before the keyboard listener below, which reads this static field on
        // every toggle.
        footer = findViewById(R.id.footer);
        studentid = getIntent().getStringExtra("studentid");
        cndn = getIntent().getStringExtra("cndn");
        orgname = getIntent().getStringExtra("orgname");
        districtid = getIntent().getStringExtra("districtid");
        orgaddress = getIntent().getStringExtra("orgaddress");
        orgid = getIntent().getStringExtra("orgid");
        mobile = getIntent().getStringExtra("mobile");
        support = getIntent().getStringExtra("support");
        fname = getIntent().getStringExtra("fname");
        lname = getIntent().getStringExtra("lname");
        email = getIntent().getStringExtra("email");
        sfname = getIntent().getStringExtra("sfname");
        slname = getIntent().getStringExtra("slname");
        sclassid = getIntent().getStringExtra("sclassid");
        password = getIntent().getStringExtra("password");
        countryid = getIntent().getStringExtra("countryid");
        message = getIntent().getStringExtra("message");


        // Hide the footer while the soft keyboard is shown
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible)
                    footer.setVisibility(View.GONE);
                else
                    footer.setVisibility(View.VISIBLE);
            }
        });


        // The intent must carry "cndn" because equals is called on it directly. "4" opens
        // ConditionFour; "5", "6", "7" or "9" open ConditionFive; "3" opens ConditionTwo; any
        // other value, such as "1" or "8", opens ConditionOne.
        if (cndn.equals("4")) {
            openFragment(new ConditionFour(), 0, 0);
        } else if (cndn.equals("6") || cndn.equals("7") || cndn.equals("5") || cndn.equals("9")) {
            openFragment(new ConditionFive(), 0, 0);
        } else if (cndn.equals("3")) {
            openFragment(new ConditionTwo(), 0, 0);
        } else {
            openFragment(new ConditionOne(), 0, 0);
        }

    }

    /**
     * A null fragment is ignored. replace removes whatever sits in content_frame, so only one
     * condition fragment is shown at a time. a1 and a2 are animation resources, and
     * activityCreated passes 0 for both, meaning no animation.
     */
    public void openFragment(final Fragment fragment, int a1, int a2) {
        if (fragment == null) return;

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(a1, a2)
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may have registered itself already. The identity check keeps an older
        // instance's destruction from clearing the newer instance's reference and footer.
        if (signupRunningInstance == this) {
            signupRunningInstance = null;
            footer = null;
        }
    }

    @Override
    public Activity getActivityContext() {
        return NewSignUpConditionActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_sign_up_condition;
    }
}
