/*
 * Binds LoginSignupActivity's two card views and wires them to oldLogin and newLogin. It builds on
 * BaseActivity_ViewBinding, which handles the fields of the base class.
 */
package com.soldedor.midasprincipal.auth;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class LoginSignupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginSignupActivity target;

  private View oldLoginClick;
  private View newLoginClick;

  @UiThread
  public LoginSignupActivity_ViewBinding(LoginSignupActivity target) {
    // This form binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSignupActivity_ViewBinding(final LoginSignupActivity target, View source) {
    // The base binding runs first, so the base class fields are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_login, "field 'old_login' and method 'oldLogin'");
    target.old_login = Utils.castView(view, R.id.cv_login, "field 'old_login'", CardView.class);
    oldLoginClick = view;
    // The debouncing listener drops repeated taps that arrive before the first is handled, so one
    // tap opens a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oldLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_newcard, "field 'new_login' and method 'newLogin'");
    target.new_login = Utils.castView(view, R.id.cv_newcard, "field 'new_login'", CardView.class);
    newLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSignupActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_login = null;
    target.new_login = null;

    // The listeners are removed so the cards no longer point back to the activity.
    oldLoginClick.setOnClickListener(null);
    oldLoginClick = null;
    newLoginClick.setOnClickListener(null);
    newLoginClick = null;

    // This class's own fields are cleared first, and then the base binding is released.
    super.unbind();
  }
}
