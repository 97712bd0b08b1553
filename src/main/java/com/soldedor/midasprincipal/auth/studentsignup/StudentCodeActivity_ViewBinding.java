/*
 * Binds StudentCodeActivity's fields to views in its layout and routes three clicks to its
 * methods. The constructor finds each view by id under the source view, failing at once if one is
 * missing or of the wrong type, and installs debouncing listeners. next_menu goes to continueRegs,
 * skip to skip and continue_register to continueReg. unbind clears the fields and listeners in
 * turn and may be called only once.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class StudentCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private StudentCodeActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  private View nextMenuClick;
  private View skipClick;
  private View continueRegisterClick;

  @UiThread
  public StudentCodeActivity_ViewBinding(StudentCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCodeActivity_ViewBinding(final StudentCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The toolbar item and the button call two different methods, which do the same work.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegs'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegs();
      }
    });
    target.student_code = Utils.findRequiredViewAsType(source, R.id.student_code, "field 'student_code'", EditText.class);
    // skip calls no network code; it only opens the next screen.
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'skip'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", Button.class);
    skipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueReg'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueReg();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", TextView.class);
    target.studentcodetitle = Utils.findRequiredViewAsType(source, R.id.studentcodetitle, "field 'studentcodetitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentCodeActivity target = this.target;
    // A second call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.student_code = null;
    target.skip = null;
    target.continue_register = null;
    target.txt_error = null;
    target.apptitle = null;
    target.studentcodetitle = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity, before the
    // base class unbinds.
    nextMenuClick.setOnClickListener(null);
    nextMenuClick = null;
    skipClick.setOnClickListener(null);
    skipClick = null;
    continueRegisterClick.setOnClickListener(null);
    continueRegisterClick = null;

    super.unbind();
  }
}
