/*
 * Wires a SignupSelectionActivity to its layout by looking up each required view by id and storing
 * it in the activity's fields. It attaches debouncing click listeners that forward taps on the two
 * signup rows and the back button to the activity's methods. The one-argument constructor uses the
 * window's decor view as the lookup root. unbind clears the activity's fields and the three
 * listeners, and it can run only once, because a second call finds the target null and throws.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SignupSelectionActivity_ViewBinding implements Unbinder {
  private SignupSelectionActivity target;

  /**
   * Kept only so unbind can detach the listener from the student signup row; the same holds for
   * the two fields below.
   */
  private View view2131365339;

  private View view2131364890;

  private View view2131362035;

  @UiThread
  public SignupSelectionActivity_ViewBinding(SignupSelectionActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupSelectionActivity_ViewBinding(final SignupSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.student_signup, "field 'student_signup' and method 'student_signup'");
    target.student_signup = Utils.castView(view, R.id.student_signup, "field 'student_signup'", RelativeLayout.class);
    view2131365339 = view;
    // A debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so one quick double tap runs student_signup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.student_signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_signup, "field 'parent_signup' and method 'parent_signup'");
    target.parent_signup = Utils.castView(view, R.id.parent_signup, "field 'parent_signup'", RelativeLayout.class);
    view2131364890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parent_signup();
      }
    });
    // These three views have no click handler, so no reference to them is kept for unbind.
    target.text_msg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'text_msg'", TextView.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'slogan'", TextView.class);
    target.midas_logo = Utils.findRequiredViewAsType(source, R.id.midas_logo, "field 'midas_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.btn_back, "field 'back'", TextView.class);
    view2131362035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of touching fields
    // that were already released.
    this.target = null;

    target.student_signup = null;
    target.parent_signup = null;
    target.text_msg = null;
    target.slogan = null;
    target.midas_logo = null;
    target.back = null;

    // Each listener is removed so the view no longer holds a reference back to the activity
    // through the anonymous listener.
    view2131365339.setOnClickListener(null);
    view2131365339 = null;
    view2131364890.setOnClickListener(null);
    view2131364890 = null;
    view2131362035.setOnClickListener(null);
    view2131362035 = null;
  }
}
