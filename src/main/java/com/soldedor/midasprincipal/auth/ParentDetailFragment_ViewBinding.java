/*
 * Connects a ParentDetailFragment to its inflated layout using ButterKnife helpers. The
 * constructor looks up each required view by id, assigns it to the fragment's fields, and attaches
 * click listeners that call back() and continueRegister(); unbind() undoes all of that. The two
 * clicked views are kept in fields so their listeners can be removed later. unbind() works once,
 * because a second call finds target null and throws.
 */
package com.soldedor.midasprincipal.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ParentDetailFragment_ViewBinding implements Unbinder {
  private ParentDetailFragment target;

  private View backBtnClickView;

  private View continueRegisterClickView;

  @UiThread
  public ParentDetailFragment_ViewBinding(final ParentDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string if the layout lacks the id, so a missing
    // view shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'back'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", Button.class);
    // Kept only so unbind can detach the listener.
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'last_name'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentDetailFragment target = this.target;
    // Clearing target first makes this method one-shot: a repeated call throws here instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.continue_register = null;
    target.first_name = null;
    target.last_name = null;
    target.mobile = null;
    target.txt_error = null;

    // Removing the listeners drops the anonymous callbacks that capture the fragment, so the views
    // no longer refer to it.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    continueRegisterClickView.setOnClickListener(null);
    continueRegisterClickView = null;
  }
}
