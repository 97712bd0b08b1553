/*
 * Connects KycActivity's view fields to views found by id in a source view and routes clicks on
 * the date, district, vdc and next views to the activity's methods of the same names. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind then
 * nulls every bound field of the activity and hands off to the base binding. Binding happens on
 * the UI thread, and unbind can succeed only once.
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

public class KycActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KycActivity target;

  private View view2131362286;

  private View view2131362348;

  private View view2131366090;

  private View view2131364844;

  @UiThread
  public KycActivity_ViewBinding(KycActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycActivity_ViewBinding(final KycActivity target, View source) {
    // The base binding handles the inherited views before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.person_name = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'person_name'", EditText.class);
    target.person_lastname = Utils.findRequiredViewAsType(source, R.id.person_lastname, "field 'person_lastname'", EditText.class);
    // The date view is looked up once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'date'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", EditText.class);
    view2131362286 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap runs date() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RadioGroup.class);
    target.parent_name = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parent_name'", EditText.class);
    target.parent_lastname = Utils.findRequiredViewAsType(source, R.id.parent_lastname, "field 'parent_lastname'", EditText.class);
    target.contact_number = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contact_number'", EditText.class);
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
    target.rd_female = Utils.findRequiredViewAsType(source, R.id.rd_female, "field 'rd_female'", RadioButton.class);
    target.rd_male = Utils.findRequiredViewAsType(source, R.id.rd_male, "field 'rd_male'", RadioButton.class);
    target.school_view = Utils.findRequiredViewAsType(source, R.id.school_view, "field 'school_view'", LinearLayout.class);
    // nxtbtn is bound only for its click and has no field in the activity.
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
    KycActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.person_name = null;
    target.person_lastname = null;
    target.date = null;
    target.gender = null;
    target.parent_name = null;
    target.parent_lastname = null;
    target.contact_number = null;
    target.district = null;
    target.vdc = null;
    target.ward_no = null;
    target.rd_female = null;
    target.rd_male = null;
    target.school_view = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131362286.setOnClickListener(null);
    view2131362286 = null;
    view2131362348.setOnClickListener(null);
    view2131362348 = null;
    view2131366090.setOnClickListener(null);
    view2131366090 = null;
    view2131364844.setOnClickListener(null);
    view2131364844 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
