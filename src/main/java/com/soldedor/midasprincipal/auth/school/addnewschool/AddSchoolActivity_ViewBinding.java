/*
 * Connects AddSchoolActivity's annotated fields and click handler to views found under a root
 * view, and releases them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so a missing or wrongly typed id fails when binding
 * rather than on later use.
 */
package com.soldedor.midasprincipal.auth.school.addnewschool;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddSchoolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddSchoolActivity target;

  /**
   * Keeps the continue button so unbind can detach its click listener.
   */
  private View view2131362246;

  @UiThread
  public AddSchoolActivity_ViewBinding(AddSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSchoolActivity_ViewBinding(final AddSchoolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", EditText.class);
    target.school_location = Utils.findRequiredViewAsType(source, R.id.school_location, "field 'school_location'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueReg'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls continueReg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.continueReg();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.join_midas_as = Utils.findRequiredViewAsType(source, R.id.join_midas_as, "field 'join_midas_as'", TextView.class);
  }

  /**
   * Clears every bound field and the click listener so the activity's views can be released. A
   * second call throws because target is already null. The base class is unbound last.
   */
  @Override
  public void unbind() {
    AddSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.school_name = null;
    target.school_location = null;
    target.continue_register = null;
    target.txt_error = null;
    target.loading_spinner = null;
    target.join_midas_as = null;

    view2131362246.setOnClickListener(null);
    view2131362246 = null;

    super.unbind();
  }
}
