/*
 * Links the school login fragment's fields to views found in the given source, and routes clicks
 * on the forgot-password text and the login button to onForgot and onLogin. Both clickable views
 * are kept so unbind can detach their listeners after nulling the fragment's fields. The binding
 * can be cleared only once; a second unbind throws.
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

public class SchoolLoginFragment_ViewBinding implements Unbinder {
  private SchoolLoginFragment target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View forgotPwView;

  private View loginBtnView;

  @UiThread
  public SchoolLoginFragment_ViewBinding(final SchoolLoginFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain view so it can serve as both the bound field and the click target.
    view = Utils.findRequiredView(source, R.id.forgot_pw, "field 'forgot_pw' and method 'onForgot'");
    target.forgot_pw = Utils.castView(view, R.id.forgot_pw, "field 'forgot_pw'", TextView.class);
    forgotPwView = view;
    // The debouncing listener suppresses a second click arriving in quick succession, so a rapid
    // double tap calls onForgot once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgot();
      }
    });
    target.mobile =
        Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
    target.password =
        Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    target.mobno = Utils.findRequiredViewAsType(source, R.id.mobno, "field 'mobno'", TextInputLayout.class);
    target.pword = Utils.findRequiredViewAsType(source, R.id.pword, "field 'pword'", TextInputLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.supported, "field 'footer'", LinearLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The login button gets no field, only the route to onLogin.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLogin'");
    loginBtnView = view;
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
    SchoolLoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.forgot_pw = null;
    target.mobile = null;
    target.password = null;
    target.mobno = null;
    target.pword = null;
    target.footer = null;
    target.tv_msg = null;

    // Removing the listeners keeps clicks from reaching the fragment after its fields have been
    // cleared.
    forgotPwView.setOnClickListener(null);
    forgotPwView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
