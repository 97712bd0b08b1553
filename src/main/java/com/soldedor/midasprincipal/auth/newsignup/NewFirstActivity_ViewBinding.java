/*
 * Connects NewFirstActivity's signin and signup fields to views in its layout and sends their
 * clicks to the activity's methods of the same names. unbind reverses all of this and may run only
 * once per binding.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class NewFirstActivity_ViewBinding implements Unbinder {
  private NewFirstActivity target;

  private View signinClickView;
  private View signupClickView;

  @UiThread
  public NewFirstActivity_ViewBinding(NewFirstActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFirstActivity_ViewBinding(final NewFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent. The view is also
    // kept in signinClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.signin, "field 'signin' and method 'signin'");
    target.signin = Utils.castView(view, R.id.signin, "field 'signin'", TextView.class);
    signinClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier click is still being
    // debounced, so one quick burst of taps starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signin();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'signup'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", TextView.class);
    signupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFirstActivity target = this.target;
    // target is the only record of whether bindings are live, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signin = null;
    target.signup = null;

    signinClickView.setOnClickListener(null);
    signinClickView = null;
    signupClickView.setOnClickListener(null);
    signupClickView = null;
  }
}
