/*
 * Connects ConditionOne's annotated fields to the views in its layout and routes clicks on
 * continue, terms and privacy to the fragment's methods of the same purpose. The constructor looks
 * up each view by id and assigns it. unbind later nulls those fields and removes the three click
 * listeners, and it may be called only once.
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

public class ConditionOne_ViewBinding implements Unbinder {
  private ConditionOne target;

  /**
   * These three fields hold the clickable views, in order continue, terms and privacy, so that
   * unbind can remove their listeners.
   */
  private View view2131362246;

  private View view2131365440;

  private View view2131364987;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source or the view
   * has the wrong type, so the layout must contain all fourteen bound ids.
   */
  @UiThread
  public ConditionOne_ViewBinding(final ConditionOne target, View source) {
    this.target = target;

    View view;
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.eye_cpw = Utils.findRequiredViewAsType(source, R.id.pe_cpassword, "field 'eye_cpw'", ImageView.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.cpasword = Utils.findRequiredViewAsType(source, R.id.cpasword, "field 'cpasword'", EditText.class);
    // One lookup serves both the field and the click method: castView assigns the field, and the
    // same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap calls continueRegister only once.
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
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
  }

  /**
   * A second call throws because target is already null. Nulling the fields releases the views,
   * and clearing the listeners stops clicks from reaching the fragment after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConditionOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.privacypolicy = null;
    target.chk_showPswd = null;
    target.titletext = null;
    target.join_as = null;

    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131365440.setOnClickListener(null);
    view2131365440 = null;
    view2131364987.setOnClickListener(null);
    view2131364987 = null;
  }
}
