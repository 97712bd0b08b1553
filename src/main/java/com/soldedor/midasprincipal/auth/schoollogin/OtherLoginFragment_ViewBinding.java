/*
 * Connects an OtherLoginFragment to the views in its inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's fields and sends login-button clicks to
 * openNext. unbind undoes all of this and may run only once.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OtherLoginFragment_ViewBinding implements Unbinder {
    private OtherLoginFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fragment's login field has been
     * cleared.
     */
    private View view7f0a0214;

    @UiThread
    public OtherLoginFragment_ViewBinding(final OtherLoginFragment target, View source) {
        this.target = target;

        View view;
        // If the view is missing or has the wrong type, the lookup fails with an exception that
        // carries the quoted description.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'login' and method 'openNext'");
        target.login = Utils.castView(view, R.id.login_btn, "field 'login'", Button.class);
        view7f0a0214 = view;
        // The debouncing listener ignores taps that come in quick succession, so one burst of taps
        // calls openNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNext();
            }
        });
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
        target.mobno = Utils.findRequiredViewAsType(source, R.id.mobno, "field 'mobno'", TextInputLayout.class);
        target.pword = Utils.findRequiredViewAsType(source, R.id.pword, "field 'pword'", TextInputLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.supported, "field 'footer'", LinearLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherLoginFragment target = this.target;
        // target is cleared first, so a second unbind call throws instead of acting on fields that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login = null;
        target.password = null;
        target.mobile = null;
        target.mobno = null;
        target.pword = null;
        target.footer = null;
        target.tv_msg = null;

        view7f0a0214.setOnClickListener(null);
        view7f0a0214 = null;
    }
}
