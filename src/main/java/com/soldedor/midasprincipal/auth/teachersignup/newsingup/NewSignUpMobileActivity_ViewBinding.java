/*
 * Connects NewSignUpMobileActivity's annotated fields to views in its layout and routes taps on
 * the continue button to continueRegister(). Each required view must exist with the expected type,
 * or the lookup throws. unbind() reverses the setup: it nulls the fields and detaches the
 * listener, and throws if called a second time.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class NewSignUpMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewSignUpMobileActivity target;

  private View continueRegisterView;

  @UiThread
  public NewSignUpMobileActivity_ViewBinding(NewSignUpMobileActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSignUpMobileActivity_ViewBinding(final NewSignUpMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.schooladdress = Utils.findRequiredViewAsType(source, R.id.schooladdress, "field 'schooladdress'", TextView.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    View view;
    // One lookup serves both the continue_register field and its click handler. The view is kept
    // so unbind() can detach the listener later.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so one press fires
    // continueRegister() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  public void unbind() {
    NewSignUpMobileActivity target = this.target;
    // A null target means unbind() already ran; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.district = null;
    target.school = null;
    target.schooladdress = null;
    target.txt_error = null;
    target.footer = null;
    target.continue_register = null;
    target.mobile = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;

    super.unbind();
  }
}
