/*
 * Connects StudentPasswordActivity's package-visible view fields to views found by id under a root
 * view, and routes four of them to click handlers, using Butterknife's helpers. findRequiredView
 * throws when an id is absent, so the layout must contain every listed id. The clickable views are
 * kept in fields so that unbind can detach their listeners. unbind nulls every bound field and can
 * run only once.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class StudentPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, which also guards against unbinding twice.
   */
  private StudentPasswordActivity target;

  private View nextMenuView;
  private View continueRegisterView;
  private View termsConditionView;
  private View privacypolicyView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public StudentPasswordActivity_ViewBinding(StudentPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPasswordActivity_ViewBinding(final StudentPasswordActivity target, View source) {
    // The base binding runs first, so the BaseActivity views are bound before this screen's views.
    super(target, source);

    this.target = target;

    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.eye_cpw = Utils.findRequiredViewAsType(source, R.id.pe_cpassword, "field 'eye_cpw'", ImageView.class);
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.cpassword = Utils.findRequiredViewAsType(source, R.id.cpassword, "field 'cpassword'", EditText.class);
    View view;
    // The same view fills the next field and receives the listener. A debouncing listener ignores
    // rapid repeated taps, so one burst triggers only one validation.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegisters'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    // continue_register leads to continueRegister, which runs the same connectivity and validation
    // path as next_menu.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    // A tap opens the terms screen through terms().
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'terms_condition' and method 'terms'");
    target.terms_condition = Utils.castView(view, R.id.terms_condition, "field 'terms_condition'", TextView.class);
    termsConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    // The field and the handler method share the name privacypolicy.
    view = Utils.findRequiredView(source, R.id.privacypolicy, "field 'privacypolicy' and method 'privacypolicy'");
    target.privacypolicy = Utils.castView(view, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    privacypolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacypolicy();
      }
    });
    // The footer and the checkbox get no listeners here, because the activity attaches them itself
    // in activityCreated.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.chk_showPswd = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_showPswd'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StudentPasswordActivity target = this.target;
    // Reading and then nulling target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eye_new_pw = null;
    target.eye_cpw = null;
    target.join_as = null;
    target.password = null;
    target.username = null;
    target.cpassword = null;
    target.next = null;
    target.continue_register = null;
    target.txt_error = null;
    target.terms_condition = null;
    target.privacypolicy = null;
    target.footer = null;
    target.chk_showPswd = null;

    // Removing the listeners stops the views from holding the closures, which reference the
    // activity.
    nextMenuView.setOnClickListener(null);
    nextMenuView = null;
    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;
    termsConditionView.setOnClickListener(null);
    termsConditionView = null;
    privacypolicyView.setOnClickListener(null);
    privacypolicyView = null;

    // The base bindings are released last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
