/*
 * Connects ConditionThree's annotated fields to the views in its layout and routes clicks on
 * continue, terms, reset and privacy to the matching fragment methods. The constructor assigns
 * every field. unbind, which may be called only once, nulls those fields and removes the four
 * listeners.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet;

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

public class ConditionThree_ViewBinding implements Unbinder {
  private ConditionThree target;

  /**
   * These four fields hold the clickable views, in order continue, terms, reset and privacy, so
   * that unbind can detach their listeners.
   */
  private View view2131362246;

  private View view2131365440;

  private View view2131365090;

  private View view2131364987;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, so the
   * layout must hold all eight bound ids.
   */
  @UiThread
  public ConditionThree_ViewBinding(final ConditionThree target, View source) {
    this.target = target;

    View view;
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    // The same view is cast into the field and then given the click listener, so one lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'terms_condition' and method 'terms_condition'");
    target.terms_condition = Utils.castView(view, R.id.terms_condition, "field 'terms_condition'", TextView.class);
    view2131365440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms_condition();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view2131365090 = view;
    // Debounced like the other three listeners, so a quick double tap on reset opens the
    // forgot-password screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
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

  /**
   * Throws if already unbound. Otherwise it releases the eight views and clears the four
   * listeners, so clicks no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConditionThree target = this.target;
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

    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131365440.setOnClickListener(null);
    view2131365440 = null;
    view2131365090.setOnClickListener(null);
    view2131365090 = null;
    view2131364987.setOnClickListener(null);
    view2131364987 = null;
  }
}
