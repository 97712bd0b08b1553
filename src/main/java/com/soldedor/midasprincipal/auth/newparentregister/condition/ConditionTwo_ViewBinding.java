/*
 * Connects a ConditionTwo instance to its layout. The eye icon, password field, error text, reset
 * label and show-password checkbox are bound as plain fields. Three views also get click
 * listeners, which forward to continueRegister, terms and privacypolicy. unbind clears the fields
 * and detaches those listeners, and it may be called only once.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ConditionTwo_ViewBinding implements Unbinder {
  private ConditionTwo target;

  /**
   * The continue_register view, kept so unbind can remove its click listener.
   */
  private View view2131362246;

  /**
   * The terms_condition view, kept so unbind can remove its click listener.
   */
  private View view2131365440;

  /**
   * The privacypolicy view, kept so unbind can remove its click listener.
   */
  private View view2131364987;

  @UiThread
  public ConditionTwo_ViewBinding(final ConditionTwo target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested type.
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // validations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'terms_condition' and method 'terms'");
    target.terms_condition = Utils.castView(view, R.id.terms_condition, "field 'terms_condition'", TextView.class);
    view2131365440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    // reset is bound only as a field with no click listener, so unbind has no listener to detach
    // for it.
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacypolicy, "field 'privacypolicy' and method 'privacypolicy'");
    target.privacypolicy = Utils.castView(view, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    view2131364987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacypolicy();
      }
    });
    target.chk_showPswd = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_showPswd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionTwo target = this.target;
    // this.target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eye_new_pw = null;
    target.pasword = null;
    target.continue_register = null;
    target.txt_error = null;
    target.terms_condition = null;
    target.reset = null;
    target.privacypolicy = null;
    target.chk_showPswd = null;

    // Detaching the listeners removes their captured reference to the fragment, so the views no
    // longer keep it reachable.
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131365440.setOnClickListener(null);
    view2131365440 = null;
    view2131364987.setOnClickListener(null);
    view2131364987 = null;
  }
}
