/*
 * Connects SuccessPage's two button fields to their views and routes their taps to the page's
 * methods. have_code calls have_code(), and have_nocode calls continueRegister(). unbind() nulls
 * the fields and detaches both listeners, and throws if called a second time.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SuccessPage_ViewBinding extends BaseActivity_ViewBinding {
  private SuccessPage target;

  private View have_codeView;

  private View have_nocodeView;

  @UiThread
  public SuccessPage_ViewBinding(SuccessPage target) {
    // With no view given, the window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessPage_ViewBinding(final SuccessPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the method, since one missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.have_code, "field 'have_code' and method 'have_code'");
    target.have_code = Utils.castView(view, R.id.have_code, "field 'have_code'", Button.class);
    have_codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.have_code();
      }
    });
    // Note the pairing: the have_nocode view triggers continueRegister(), not a method named after
    // the button.
    view = Utils.findRequiredView(source, R.id.have_nocode, "field 'have_nocode' and method 'continueRegister'");
    target.have_nocode = Utils.castView(view, R.id.have_nocode, "field 'have_nocode'", Button.class);
    have_nocodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessPage target = this.target;
    // Guards against a second unbind() once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.have_code = null;
    target.have_nocode = null;

    // Removing both listeners drops their references to the activity.
    have_codeView.setOnClickListener(null);
    have_codeView = null;
    have_nocodeView.setOnClickListener(null);
    have_nocodeView = null;

    super.unbind();
  }
}
