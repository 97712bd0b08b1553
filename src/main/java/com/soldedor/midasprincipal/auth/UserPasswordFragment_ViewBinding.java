/*
 * Binds the views of UserPasswordFragment's layout to its fields and routes taps on the continue
 * and back buttons to continueRegister and back. The constructor looks each view up by id in the
 * given root view. unbind reverses every assignment and detaches the two click listeners, after
 * which a second unbind throws.
 */
package com.soldedor.midasprincipal.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * ButterKnife binder class
 */

public class UserPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks this binding as already released.
     */
    private UserPasswordFragment target;

    /**
     * These two fields keep the clickable views so unbind can remove their listeners.
     */
    private View view2131362246;
    private View view2131361968;

    @UiThread
    public UserPasswordFragment_ViewBinding(final UserPasswordFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the string names the field and method for that error
        // message.
        view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
        target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
        view2131362246 = view;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // which limits double submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'back'");
        target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", Button.class);
        view2131361968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views without click handlers are found and cast in one step.
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", EditText.class);
        target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
        target.chk_sow = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_sow'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPasswordFragment target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.continue_register = null;
        target.back_btn = null;
        target.user_name = null;
        target.password = null;
        target.repassword = null;
        target.loading_spinner = null;
        target.txt_error = null;
        target.chk_sow = null;

        // Removing the listeners drops their references to the fragment.
        view2131362246.setOnClickListener(null);
        view2131362246 = null;
        view2131361968.setOnClickListener(null);
        view2131361968 = null;
    }
}
