/*
 * Shows the terms step of teacher registration. It copies the registration values from its intent
 * into public static fields, records itself as the running instance, and places one of four
 * condition fragments in content_frame according to the cndn code. The statics are shared by all
 * instances and are overwritten each time one is created. The instance reference is dropped when
 * that instance is destroyed.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet.ConditionFive;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet.ConditionFour;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet.ConditionOne;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet.ConditionThree;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;

public class NewSignUpConditionActivity extends BaseActivity {



    // define all required values
    public static String cndn;
    /**
     * These keep their values after the activity is gone, until the next instance overwrites them.
     */
    public static String orgname;
    public static String districtid;
    public static String orgaddress;
    public static String orgid;
    public static String mobile;
    public static String support;
    public static String fname;
    public static String lname;
    public static String email;
    public static String password;

    /**
     * Set in activityCreated to the most recently created instance, and cleared again once that
     * instance is destroyed.
     */
    private static NewSignUpConditionActivity signupRunningInstance;
    /**
     * Returns null before any instance is created or after the registered one is destroyed, so
     * callers must check for null.
     */
    public static NewSignUpConditionActivity getInstace(){return signupRunningInstance;}



    @BindView(R.id.footer)
    TextView footer;






    @Override
    public int myLayout() {
        return R.layout.activity_new_sign_up_condition;
    }

    @Override
    public void activityCreated() {
        // Each new instance replaces the previous one as the registered instance.
        signupRunningInstance = this;
            pageTitle("Register", null, true);

        // get all values
        cndn = getIntent().getStringExtra("cndn");
        orgname = getIntent().getStringExtra("orgname");
        districtid = getIntent().getStringExtra("districtid");
        orgaddress = getIntent().getStringExtra("orgaddress");
        orgid = getIntent().getStringExtra("orgid");
        mobile = getIntent().getStringExtra("mobile");
        support = getIntent().getStringExtra("support");
        fname= getIntent().getStringExtra("fname");
        lname = getIntent().getStringExtra("lname");
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");

        // hide the footer while the keyboard is shown
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    footer.setVisibility(View.GONE);
                }
                else{
                    // With cndn 1, the footer is not shown again after the keyboard closes, so
                    // once hidden it stays hidden. This check reads the intent extra rather than
                    // the static field.
                    if(!getIntent().getStringExtra("cndn").equals("1")){
                        footer.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


        // pick the terms and conditions fragment based on the condition
        if(cndn.equals("3") || cndn.equals("10")){
            openFragment(new ConditionThree(),0,0);
        }
        else  if(cndn.equals("4")){
            openFragment(new ConditionFour(),0,0);
        }
        else  if(cndn.equals("5") || cndn.equals("7")){
            openFragment(new ConditionFive(),0,0);
        }
        else {
            openFragment(new ConditionOne(),0,0);
        }


    }

    /**
     * A null fragment is ignored. Otherwise the fragment replaces whatever is in content_frame,
     * and zero animation ids mean no custom animation.
     */
    public void openFragment(Fragment fragment, int enter,int exit) {
        if (fragment == null)
            return;
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .setCustomAnimations(enter,exit)
                .replace(R.id.content_frame,fragment)
                .commit();
    }



    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If an older instance is destroyed after a newer one has started, the newer reference
        // stays in place.
        if (signupRunningInstance == this) {
            signupRunningInstance = null;
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
