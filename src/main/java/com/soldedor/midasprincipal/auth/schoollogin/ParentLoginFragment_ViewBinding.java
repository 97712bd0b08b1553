/*
 * Connects a ParentLoginFragment to its layout's views. The constructor fills the fragment's
 * fields from required views, sends taps on the forgot-password text to onForgot and sends
 * login-button taps to onLogin. The fragment has no field for the login button, so that button is
 * looked up only to attach its listener. unbind clears the fields and both listeners. It may run
 * only once, and the fields must not be used afterwards.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ParentLoginFragment_ViewBinding implements Unbinder {
    private ParentLoginFragment target;

    /**
     * One view is held for each click listener that unbind must later detach.
     */
    private View view7f0a016f;

    private View view7f0a0214;

    @UiThread
    public ParentLoginFragment_ViewBinding(final ParentLoginFragment target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type in castView, fails with an exception that
        // carries the quoted description.
        view = Utils.findRequiredView(source, R.id.forgot_pw, "field 'forgot_pw' and method 'onForgot'");
        target.forgot_pw = Utils.castView(view, R.id.forgot_pw, "field 'forgot_pw'", TextView.class);
        view7f0a016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgot();
            }
        });
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
        target.mobno = Utils.findRequiredViewAsType(source, R.id.mobno, "field 'mobno'", TextInputLayout.class);
        target.pword = Utils.findRequiredViewAsType(source, R.id.pword, "field 'pword'", TextInputLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.supported, "field 'footer'", LinearLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLogin'");
        view7f0a0214 = view;
        // The debouncing listener ignores taps in quick succession, so a burst of taps starts one
        // login attempt instead of several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentLoginFragment target = this.target;
        // target is cleared first, so a second call throws instead of acting on bindings that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgot_pw = null;
        target.mobile = null;
        target.password = null;
        target.mobno = null;
        target.pword = null;
        target.footer = null;
        target.tv_msg = null;

        view7f0a016f.setOnClickListener(null);
        view7f0a016f = null;
        view7f0a0214.setOnClickListener(null);
        view7f0a0214 = null;
    }
}
