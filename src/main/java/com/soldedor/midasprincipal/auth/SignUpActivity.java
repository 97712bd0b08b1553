/*
 * Hosts the sign-up flow. On creation it sets the title, records itself in a static slot readable
 * through getInstace(), and shows one of two first screens chosen from the "as" extra. Fragments
 * then move between screens by calling openFragment, which replaces whatever is in content_frame.
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newsignup.NewParentSignUp;
import com.soldedor.midasprincipal.base.BaseActivity;

public class SignUpActivity extends BaseActivity {

    /**
     * Holds the most recently created instance. It is null until activityCreated runs and again
     * once that instance is destroyed.
     */
    private static SignUpActivity signupRunningInstance;

    public static SignUpActivity getInstace(){
        return signupRunningInstance;
    }
    @Override
    public void activityCreated() {
        signupRunningInstance = this;

        pageTitle("Register",null,true);
        String type = getIntent().getStringExtra("as");
        // Calling equals on the literal copes with a missing extra, so any value other than
        // "parent", null included, opens ClassCodeFragment.
        if("parent".equals(type))
            openFragment(new NewParentSignUp(),0,0);
        else
            openFragment(new ClassCodeFragment(),0,0);
    }

    public void openFragment(Fragment fragment, int enterAnimation, int exitAnimation){
        // A null fragment is ignored rather than committed, leaving the current screen in place.
        if (fragment == null){
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnimation,exitAnimation)
                .replace(R.id.content_frame, fragment)
                .commit();
    }
    @Override
    protected void onDestroy() {
        // The identity check stops an older instance's destruction from clearing a newer instance
        // that has already taken the slot.
        if (signupRunningInstance == this) {
            signupRunningInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_sign_up;
    }
}
