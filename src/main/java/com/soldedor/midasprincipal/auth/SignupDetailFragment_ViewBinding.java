/*
 * Connects a SignupDetailFragment to its layout with ButterKnife helpers. The constructor finds
 * every required view by id, stores it in the fragment's matching field, and hooks five clickable
 * views to the fragment's back, continueRegister, genderSelect and datePick methods. The clickable
 * views are also kept here so unbind() can strip their listeners, and unbind() nulls every field
 * it filled. unbind() works once; a second call throws.
 */
package com.soldedor.midasprincipal.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SignupDetailFragment_ViewBinding implements Unbinder {
  private SignupDetailFragment target;

  private View backBtnClickView;

  private View continueRegisterClickView;

  private View rdMaleClickView;

  private View rdFemaleClickView;

  private View pickerClickView;

  @UiThread
  public SignupDetailFragment_ViewBinding(final SignupDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView fails with its description string when the id is absent, so a mismatch
    // between layout and fragment surfaces during binding.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'back'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", Button.class);
    backBtnClickView = view;
    // ButterKnife's debouncing listener passes the click to the fragment method while filtering
    // out rapid repeats.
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
    // Views without click handlers are looked up and cast in one call, so no extra reference is
    // kept for them here.
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", EditText.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", EditText.class);
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'last_name'", EditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.radio_gender = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'radio_gender'", RadioGroup.class);
    // Both gender buttons route to the same genderSelect, which reads the female button's state to
    // decide the value.
    view = Utils.findRequiredView(source, R.id.rd_male, "field 'rd_male' and method 'genderSelect'");
    target.rd_male = Utils.castView(view, R.id.rd_male, "field 'rd_male'", RadioButton.class);
    rdMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_female, "field 'rd_female' and method 'genderSelect'");
    target.rd_female = Utils.castView(view, R.id.rd_female, "field 'rd_female'", RadioButton.class);
    rdFemaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker, "field 'picker' and method 'datePick'");
    target.picker = Utils.castView(view, R.id.picker, "field 'picker'", ImageView.class);
    pickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes unbind one-shot, since the check above
    // rejects a second call.
    this.target = null;

    target.back_btn = null;
    target.continue_register = null;
    target.school_name = null;
    target.class_name = null;
    target.first_name = null;
    target.last_name = null;
    target.dob = null;
    target.txt_error = null;
    target.radio_gender = null;
    target.rd_male = null;
    target.rd_female = null;
    target.picker = null;

    // Detaching the listeners removes the anonymous callbacks that capture the fragment, so the
    // views stop referring to it; the stored view references are then dropped.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    continueRegisterClickView.setOnClickListener(null);
    continueRegisterClickView = null;
    rdMaleClickView.setOnClickListener(null);
    rdMaleClickView = null;
    rdFemaleClickView.setOnClickListener(null);
    rdFemaleClickView = null;
    pickerClickView.setOnClickListener(null);
    pickerClickView = null;
  }
}
