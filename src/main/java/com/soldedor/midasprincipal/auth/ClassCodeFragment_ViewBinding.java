/*
 * Binds ClassCodeFragment's fields to the layout's views and wires the create and continue buttons
 * to createNew and continueRegister. It keeps those two views so that unbind can remove their
 * listeners and clear every bound field.
 */
package com.soldedor.midasprincipal.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClassCodeFragment_ViewBinding implements Unbinder {
  private ClassCodeFragment target;

  /**
   * These are kept only so unbind can remove the click listeners it set.
   */
  private View createNewClick;
  private View continueRegisterClick;

  @UiThread
  public ClassCodeFragment_ViewBinding(final ClassCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each button view is found once and used both for the field and for the click listener. The
    // message names both the field and the method, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'create_btn' and method 'createNew'");
    target.create_btn = Utils.castView(view, R.id.create_btn, "field 'create_btn'", Button.class);
    createNewClick = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap calls createNew only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClick = view;
    // continueRegister is wired the same way, so one tap starts a single validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.classcode = Utils.findRequiredViewAsType(source, R.id.classcode, "field 'classcode'", EditText.class);
    target.studentcode = Utils.findRequiredViewAsType(source, R.id.studentcode, "field 'studentcode'", EditText.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCodeFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_btn = null;
    target.continue_register = null;
    target.classcode = null;
    target.studentcode = null;
    target.loading_spinner = null;
    target.txt_error = null;

    // The listeners are removed as well as the references, so the views no longer hold anonymous
    // listeners that point back to the fragment.
    createNewClick.setOnClickListener(null);
    createNewClick = null;
    continueRegisterClick.setOnClickListener(null);
    continueRegisterClick = null;
  }
}
