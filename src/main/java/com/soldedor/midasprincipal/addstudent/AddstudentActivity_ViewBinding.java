/*
 * Connects AddstudentActivity's annotated fields and click methods to the views in its layout, and
 * clears them again on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. It also attaches a debouncing click listener to the picker, to both
 * gender buttons and to the save button. Each of those four clickable views is also kept in a
 * field of its own, so unbind can detach its listener.
 */
package com.soldedor.midasprincipal.addstudent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

public class AddstudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private AddstudentActivity target;

  private View view2131364933;

  private View view2131365063;

  private View view2131365062;

  private View view2131365660;

  @UiThread
  public AddstudentActivity_ViewBinding(AddstudentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddstudentActivity_ViewBinding(final AddstudentActivity target, View source) {
    // The base class binds the fields that BaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    target.spinner_class = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinner_class'", Spinner.class);
    target.spinner_relation = Utils.findRequiredViewAsType(source, R.id.spinner_relation, "field 'spinner_relation'", Spinner.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextField.class);
    target.et_lname = Utils.findRequiredViewAsType(source, R.id.et_lname, "field 'et_lname'", TextField.class);
    target.et_roll = Utils.findRequiredViewAsType(source, R.id.et_roll, "field 'et_roll'", EditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", EditText.class);
    // One lookup serves both the picker field and its click method, and the message names both
    // uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.picker, "field 'picker' and method 'datePick'");
    target.picker = Utils.castView(view, R.id.picker, "field 'picker'", ImageView.class);
    view2131364933 = view;
    // Debouncing drops taps that arrive right after a handled one, so a quick double tap calls
    // datePick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePick();
      }
    });
    target.radio_gender = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'radio_gender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rd_male, "field 'rd_male' and method 'genderSelect'");
    target.rd_male = Utils.castView(view, R.id.rd_male, "field 'rd_male'", RadioButton.class);
    view2131365063 = view;
    // Both gender buttons call the same method, which reads the checked state itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_female, "field 'rd_female' and method 'genderSelect'");
    target.rd_female = Utils.castView(view, R.id.rd_female, "field 'rd_female'", RadioButton.class);
    view2131365062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderSelect();
      }
    });
    target.et_pname = Utils.findRequiredViewAsType(source, R.id.et_pname, "field 'et_pname'", TextField.class);
    target.et_plname = Utils.findRequiredViewAsType(source, R.id.et_plname, "field 'et_plname'", TextField.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    // The save button has no field on the activity, only its click method, so the view is held
    // only here.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSave'");
    view2131365660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddstudentActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.spinner_class = null;
    target.spinner_relation = null;
    target.et_name = null;
    target.et_lname = null;
    target.et_roll = null;
    target.dob = null;
    target.picker = null;
    target.radio_gender = null;
    target.rd_male = null;
    target.rd_female = null;
    target.et_pname = null;
    target.et_plname = null;
    target.et_mobile = null;
    target.txt_error = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131364933.setOnClickListener(null);
    view2131364933 = null;
    view2131365063.setOnClickListener(null);
    view2131365063 = null;
    view2131365062.setOnClickListener(null);
    view2131365062 = null;
    view2131365660.setOnClickListener(null);
    view2131365660 = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
