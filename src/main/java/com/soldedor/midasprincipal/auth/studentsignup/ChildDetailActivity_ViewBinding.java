/*
 * Connects ChildDetailActivity's fields to the views in its layout and routes clicks to its
 * methods. The one-argument constructor searches the window's decor view and passes it to the
 * two-argument constructor. That constructor lets the base binding run first, then finds each view
 * by id, casts it, assigns it to the activity field and installs debouncing click listeners.
 * unbind undoes this and may be called only once. The click views are kept so unbind can remove
 * the listeners it installed.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ChildDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. A null value means the bindings have already been
   * released.
   */
  private ChildDetailActivity target;

  /**
   * These three views are held only so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View nextMenuClick;
  private View continueRegisterClick;
  private View districtClick;

  @UiThread
  public ChildDetailActivity_ViewBinding(ChildDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildDetailActivity_ViewBinding(final ChildDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the source view or the view is of
    // another type, so a layout without one of these ids fails here instead of at first use.
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    target.ll_grade_selection = Utils.findRequiredViewAsType(source, R.id.ll_grade_selection, "field 'll_grade_selection'", LinearLayout.class);
    target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", Spinner.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
    target.student_lname = Utils.findRequiredViewAsType(source, R.id.student_lname, "field 'student_lname'", EditText.class);
    // next_menu and continue_register both call continueRegs, so the toolbar item and the button
    // do the same thing.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegs'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegs();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegs'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegs();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    // district is a TextView used as a button: tapping it calls selectdistrict.
    view = Utils.findRequiredView(source, R.id.district, "field 'district' and method 'selectdistrict'");
    target.district = Utils.castView(view, R.id.district, "field 'district'", TextView.class);
    districtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectdistrict();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChildDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.join_as = null;
    target.ll_grade_selection = null;
    target.classlist = null;
    target.student_name = null;
    target.student_lname = null;
    target.next = null;
    target.continue_register = null;
    target.txt_error = null;
    target.district = null;
    target.loading_spinner = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity as their
    // target.
    nextMenuClick.setOnClickListener(null);
    nextMenuClick = null;
    continueRegisterClick.setOnClickListener(null);
    continueRegisterClick = null;
    districtClick.setOnClickListener(null);
    districtClick = null;

    // The base class releases its own bindings last, after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
