/*
 * Connects SForgotPasswordActivity to its views on top of the base activity binding. Required
 * views fill the mobile, reset and txt_error fields, and reset clicks call reset(). unbind clears
 * these fields and the listener, then calls the base unbind.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SForgotPasswordActivity target;

    private View view7f0a022d;

    @UiThread
    public SForgotPasswordActivity_ViewBinding(SForgotPasswordActivity target) {
        // Views are looked up from the window's decor view, so the layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SForgotPasswordActivity_ViewBinding(final SForgotPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
        view7f0a022d = view;
        // The debouncing listener ignores taps in quick succession, so a burst sends one reset
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    }

    @Override
    public void unbind() {
        SForgotPasswordActivity target = this.target;
        // A second unbind call throws here, before the base unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobile = null;
        target.reset = null;
        target.txt_error = null;

        view7f0a022d.setOnClickListener(null);
        view7f0a022d = null;

        super.unbind();
    }
}
