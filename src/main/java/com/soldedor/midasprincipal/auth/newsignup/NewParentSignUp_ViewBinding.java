/*
 * Connects NewParentSignUp's annotated fields to views found under a given source view, and sends
 * clicks on Continue, terms and privacy policy to the fragment's handlers. Views that only need a
 * reference are looked up and cast in one step. Clickable views are also kept here so their
 * listeners can be removed. unbind clears both the fragment's fields and those listeners, and may
 * run only once.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class NewParentSignUp_ViewBinding implements Unbinder {
  private NewParentSignUp target;

  private View continueRegisterClickView;
  private View termsConditionClickView;
  private View privacyPolicyClickView;

  /**
   * Takes an explicit root view, so every id below must be found inside that view tree.
   */
  @UiThread
  public NewParentSignUp_ViewBinding(final NewParentSignUp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not an
    // ImageView.
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", Spinner.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
    target.student_lname = Utils.findRequiredViewAsType(source, R.id.student_lname, "field 'student_lname'", EditText.class);
    target.parentname = Utils.findRequiredViewAsType(source, R.id.parentname, "field 'parentname'", EditText.class);
    target.parent_lname = Utils.findRequiredViewAsType(source, R.id.parent_lname, "field 'parent_lname'", EditText.class);
    target.parentmobile = Utils.findRequiredViewAsType(source, R.id.parentmobile, "field 'parentmobile'", EditText.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    // Continue needs both a field and a click handler, so the view is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueReg'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClickView = view;
    // Debounced so a double tap does not start validation and registration twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueReg();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'terms_condition' and method 'terms'");
    target.terms_condition = Utils.castView(view, R.id.terms_condition, "field 'terms_condition'", TextView.class);
    termsConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacypolicy, "field 'privacypolicy' and method 'privacypolicy'");
    target.privacypolicy = Utils.castView(view, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    privacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacypolicy();
      }
    });
    // showLoading and hideLoading toggle this progress bar against the Continue button.
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentSignUp target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of this layout.
    target.eye_new_pw = null;
    target.classlist = null;
    target.student_name = null;
    target.student_lname = null;
    target.parentname = null;
    target.parent_lname = null;
    target.parentmobile = null;
    target.pasword = null;
    target.continue_register = null;
    target.txt_error = null;
    target.terms_condition = null;
    target.privacypolicy = null;
    target.loading_spinner = null;

    // Removing the listeners means the views no longer hold this binding's anonymous listeners,
    // which reference the fragment.
    continueRegisterClickView.setOnClickListener(null);
    continueRegisterClickView = null;
    termsConditionClickView.setOnClickListener(null);
    termsConditionClickView = null;
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
  }
}
