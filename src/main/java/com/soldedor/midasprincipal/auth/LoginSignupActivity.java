/*
 * Start screen that offers two ways in. The existing-login card opens the activity class that
 * ReturnActivity.getLogin returns, and the new card opens SelectCourseActivity with the extra
 * "callby" set to "new".
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.selectcourse.SelectCourseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;

public class LoginSignupActivity extends BaseActivity {


    @BindView(R.id.cv_login)
    CardView old_login;
    @BindView(R.id.cv_newcard)
    CardView new_login;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Login Signup", null, true);
    }

    @OnClick(R.id.cv_login)
    public void oldLogin() {
        // The target class is chosen at runtime by ReturnActivity.getLogin, and the intent is
        // built from the application context.
        startActivity(new Intent(getApplicationContext(), ReturnActivity.getLogin(getActivityContext())));
    }

    @OnClick(R.id.cv_newcard)
    public void newLogin() {
        // The "callby" extra with value "new" is passed to SelectCourseActivity with the intent.
        startActivity(new Intent(getApplicationContext(), SelectCourseActivity.class).putExtra("callby","new"));
    }

    @Override
    public int myLayout() {
        return R.layout.login_signup_activity;
    }
}
