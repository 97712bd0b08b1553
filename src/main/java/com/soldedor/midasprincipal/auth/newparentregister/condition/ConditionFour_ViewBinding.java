/*
 * Connects ConditionFour's layout to its fields and click handlers. The constructor looks up each
 * required view in source, stores it on the target, and attaches debounced click listeners that
 * call target.login() and target.reset(). unbind() reverses this by nulling every field and
 * removing both listeners. It allows only one unbind per binding.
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

public class ConditionFour_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which is how a second unbind is detected.
   */
  private ConditionFour target;

  /**
   * The clicked views are kept so unbind() can remove their listeners after the target's fields
   * are nulled.
   */
  private View loginClickView;

  private View resetClickView;

  @UiThread
  public ConditionFour_ViewBinding(final ConditionFour target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or is the wrong
    // view type, instead of leaving a null field.
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    target.chk_showPswd = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_showPswd'", CheckBox.class);
    // One lookup serves both the login field and its click handler, so the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap runs login() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionFour target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eye_new_pw = null;
    target.pasword = null;
    target.chk_showPswd = null;
    target.login = null;
    target.txt_error = null;
    target.reset = null;
    target.join_as = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are now null.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
