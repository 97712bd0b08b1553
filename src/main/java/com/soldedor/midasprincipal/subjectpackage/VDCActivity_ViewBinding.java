/*
 * Binds VDCActivity's layout views into its fields and wires the district, nagarpalika and confirm
 * views to the matching activity methods through Butterknife helpers. Each view is looked up by id
 * under the source view and cast to its field's type; clickable views are also kept here so unbind
 * can detach their listeners. unbind works once per binding, because it clears target and throws
 * on a second call.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class VDCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VDCActivity target;

  private View districtView;

  private View nagarpalikaView;

  private View confirmVdcView;

  @UiThread
  public VDCActivity_ViewBinding(VDCActivity target) {
    // With only the activity given, the window's decor view is the root under which every id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDCActivity_ViewBinding(final VDCActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    // A required lookup fails with an error naming the field and method if the layout lacks the
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.district, "field 'district' and method 'district'");
    target.district = Utils.castView(view, R.id.district, "field 'district'", TextView.class);
    districtView = view;
    // The debouncing listener drops a second tap delivered before the first is handled, so
    // district() is not started twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.district();
      }
    });
    view = Utils.findRequiredView(source, R.id.nagarpalika, "field 'nagarpalika' and method 'openVdcLister'");
    // Although this is an EditText, a tap opens the VDC list through openVdcLister instead of only
    // placing a cursor.
    target.nagarpalika = Utils.castView(view, R.id.nagarpalika, "field 'nagarpalika'", EditText.class);
    nagarpalikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVdcLister();
      }
    });
    target.ward_no = Utils.findRequiredViewAsType(source, R.id.ward_no, "field 'ward_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_vdc, "field 'confirm_vdc' and method 'confirm_vdc'");
    target.confirm_vdc = Utils.castView(view, R.id.confirm_vdc, "field 'confirm_vdc'", Button.class);
    confirmVdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm_vdc();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VDCActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_error = null;
    target.district = null;
    target.nagarpalika = null;
    target.ward_no = null;
    target.confirm_vdc = null;
    target.loading_spinner = null;

    // The listeners are anonymous classes that hold the activity, so removing them lets the
    // activity be released along with its views.
    districtView.setOnClickListener(null);
    districtView = null;
    nagarpalikaView.setOnClickListener(null);
    nagarpalikaView = null;
    confirmVdcView.setOnClickListener(null);
    confirmVdcView = null;

    super.unbind();
  }
}
