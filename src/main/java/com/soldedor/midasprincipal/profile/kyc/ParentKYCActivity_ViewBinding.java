/*
 * Connects ParentKYCActivity to its layout. The constructor looks up each view by id from the
 * given root, casts it to the field's type and stores it in the activity. It also attaches
 * debounced click listeners that call the activity's date, child_date, district, vdc and nxtbtn
 * handlers. unbind reverses this by nulling the activity's view fields and detaching every
 * listener, and it may run only once per binding.
 */
package com.soldedor.midasprincipal.profile.kyc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ParentKYCActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ParentKYCActivity target;

  /**
   * These five fields keep the views that received click listeners so unbind can detach them.
   * nxtbtn's view has no activity field, so this is its only reference here.
   */
  private View view2131362286;

  private View view2131362168;

  private View view2131362348;

  private View view2131366090;

  private View view2131364844;

  @UiThread
  public ParentKYCActivity_ViewBinding(ParentKYCActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentKYCActivity_ViewBinding(final ParentKYCActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. A
    // layout edit that drops or changes one of these views therefore fails here rather than later.
    target.parent_name = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parent_name'", EditText.class);
    target.parent_lastname = Utils.findRequiredViewAsType(source, R.id.parent_lastname, "field 'parent_lastname'", EditText.class);
    // A view that has both a field and a handler is looked up once, cast for the field, kept for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'date'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", EditText.class);
    view2131362286 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled,
    // so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RadioGroup.class);
    target.rd_female = Utils.findRequiredViewAsType(source, R.id.rd_female, "field 'rd_female'", RadioButton.class);
    target.rd_male = Utils.findRequiredViewAsType(source, R.id.rd_male, "field 'rd_male'", RadioButton.class);
    target.parent_email = Utils.findRequiredViewAsType(source, R.id.parent_email, "field 'parent_email'", EditText.class);
    target.childname_view = Utils.findRequiredViewAsType(source, R.id.childname_view, "field 'childname_view'", LinearLayout.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
    target.student_lastname = Utils.findRequiredViewAsType(source, R.id.student_lastname, "field 'student_lastname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.child_date, "field 'child_date' and method 'child_date'");
    target.child_date = Utils.castView(view, R.id.child_date, "field 'child_date'", EditText.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.child_date();
      }
    });
    target.rd_child_male = Utils.findRequiredViewAsType(source, R.id.rd_child_male, "field 'rd_child_male'", RadioButton.class);
    target.rd_child_female = Utils.findRequiredViewAsType(source, R.id.rd_child_female, "field 'rd_child_female'", RadioButton.class);
    target.school_view = Utils.findRequiredViewAsType(source, R.id.school_view, "field 'school_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.district, "field 'district' and method 'district'");
    target.district = Utils.castView(view, R.id.district, "field 'district'", TextView.class);
    view2131362348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.district();
      }
    });
    view = Utils.findRequiredView(source, R.id.vdc, "field 'vdc' and method 'vdc'");
    target.vdc = Utils.castView(view, R.id.vdc, "field 'vdc'", TextView.class);
    view2131366090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vdc();
      }
    });
    target.ward_no = Utils.findRequiredViewAsType(source, R.id.ward_no, "field 'ward_no'", EditText.class);
    // The next button is bound for its click only; its listener triggers setData and validation in
    // the activity.
    view = Utils.findRequiredView(source, R.id.nxtbtn, "method 'nxtbtn'");
    view2131364844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nxtbtn();
      }
    });
  }

  @Override
  public void unbind() {
    ParentKYCActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_name = null;
    target.parent_lastname = null;
    target.date = null;
    target.gender = null;
    target.rd_female = null;
    target.rd_male = null;
    target.parent_email = null;
    target.childname_view = null;
    target.student_name = null;
    target.student_lastname = null;
    target.child_date = null;
    target.rd_child_male = null;
    target.rd_child_female = null;
    target.school_view = null;
    target.district = null;
    target.vdc = null;
    target.ward_no = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131362286.setOnClickListener(null);
    view2131362286 = null;
    view2131362168.setOnClickListener(null);
    view2131362168 = null;
    view2131362348.setOnClickListener(null);
    view2131362348 = null;
    view2131366090.setOnClickListener(null);
    view2131366090 = null;
    view2131364844.setOnClickListener(null);
    view2131364844 = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
