/*
 * Wires ConditionFive to its inflated layout. Each @BindView field of the fragment is looked up in
 * the given source view. The continue, terms and privacy views get click listeners that call
 * continueRegister, terms and privacypolicy. Unlike the SuccessPage binding, it implements
 * Unbinder itself with no base binding. unbind reverses the work: it nulls the sixteen view
 * fields, removes the three listeners, and can succeed only once.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ConditionFive_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the binding as already undone.
     */
    private ConditionFive target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; each one pairs with
     * one click handler below.
     */
    private View view2131362246;
    private View view2131365440;
    private View view2131364987;

    @UiThread
    public ConditionFive_ViewBinding(final ConditionFive target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout mismatch shows up at bind time.
        target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password,
                "field 'eye_new_pw'", ImageView.class);
        target.eye_cpw = Utils.findRequiredViewAsType(source, R.id.pe_cpassword,
                "field 'eye_cpw'", ImageView.class);
        target.fname = Utils.findRequiredViewAsType(source, R.id.fname,
                "field 'fname'", EditText.class);
        target.lname = Utils.findRequiredViewAsType(source, R.id.lname,
                "field 'lname'", EditText.class);
        target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword,
                "field 'pasword'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email,
                "field 'email'", EditText.class);
        target.cpasword = Utils.findRequiredViewAsType(source, R.id.cpasword,
                "field 'cpasword'", EditText.class);
        // continue_register needs both a field and a listener, so it is found once as a plain View
        // and then cast to Button.
        view = Utils.findRequiredView(source, R.id.continue_register,
                "field 'continue_register' and method 'continueRegister'");
        target.continue_register = Utils.castView(view, R.id.continue_register,
                "field 'continue_register'", Button.class);
        view2131362246 = view;
        // A debouncing listener drops repeat taps that arrive before the first one is handled, so
        // validation starts once per accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueRegister();
            }
        });
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error,
                "field 'txt_error'", TextView.class);
        // Terms and privacy follow the same pattern: these TextViews act as links that open their
        // activities.
        view = Utils.findRequiredView(source, R.id.terms_condition,
                "field 'terms_condition' and method 'terms'");
        target.terms_condition = Utils.castView(view, R.id.terms_condition,
                "field 'terms_condition'", TextView.class);
        view2131365440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.terms();
            }
        });
        target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext,
                "field 'titletext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.privacypolicy,
                "field 'privacypolicy' and method 'privacypolicy'");
        target.privacypolicy = Utils.castView(view, R.id.privacypolicy,
                "field 'privacypolicy'", TextView.class);
        view2131364987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacypolicy();
            }
        });
        target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as,
                "field 'join_as'", TextView.class);
        // The layout id is chk_sow while the field is chk_showPswd; ConditionFive uses the field
        // name.
        target.chk_showPswd = Utils.findRequiredViewAsType(source, R.id.chk_sow,
                "field 'chk_showPswd'", CheckBox.class);
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view,
                "field 'card_view'", CardView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username,
                "field 'username'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConditionFive target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields ends the fragment's hold on the views of the old layout.
        target.eye_new_pw = null;
        target.eye_cpw = null;
        target.fname = null;
        target.lname = null;
        target.pasword = null;
        target.email = null;
        target.cpasword = null;
        target.continue_register = null;
        target.txt_error = null;
        target.terms_condition = null;
        target.titletext = null;
        target.privacypolicy = null;
        target.join_as = null;
        target.chk_showPswd = null;
        target.card_view = null;
        target.username = null;

        // Each listener captures the target fragment, so removing them drops those references as
        // well.
        view2131362246.setOnClickListener(null);
        view2131362246 = null;
        view2131365440.setOnClickListener(null);
        view2131365440 = null;
        view2131364987.setOnClickListener(null);
        view2131364987 = null;
    }
}
