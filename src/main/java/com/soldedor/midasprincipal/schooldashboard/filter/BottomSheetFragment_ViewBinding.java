/*
 * Binds the seven annotated row fields of BottomSheetFragment to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor, run through ButterKnife.bind, must
 * finish before the fragment touches any row, and unbind may run only once per binding.
 */
package com.soldedor.midasprincipal.schooldashboard.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.HoriontalIconDescription;

public class BottomSheetFragment_ViewBinding implements Unbinder {
  private BottomSheetFragment target;

  @UiThread
  public BottomSheetFragment_ViewBinding(BottomSheetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when an id is missing or has another view
    // type, so the layout must hold every id.
    target.hid_today = Utils.findRequiredViewAsType(source, R.id.hid_today, "field 'hid_today'", HoriontalIconDescription.class);
    target.hid_thisweek = Utils.findRequiredViewAsType(source, R.id.hid_thisweek, "field 'hid_thisweek'", HoriontalIconDescription.class);
    target.hid_thismonth = Utils.findRequiredViewAsType(source, R.id.hid_thismonth, "field 'hid_thismonth'", HoriontalIconDescription.class);
    target.hid_month = Utils.findRequiredViewAsType(source, R.id.hid_month, "field 'hid_month'", HoriontalIconDescription.class);
    target.hid_thisyear = Utils.findRequiredViewAsType(source, R.id.hid_thisyear, "field 'hid_thisyear'", HoriontalIconDescription.class);
    target.tv_custom_interval_ad = Utils.findRequiredViewAsType(source, R.id.hid_selectdatesad, "field 'tv_custom_interval_ad'", HoriontalIconDescription.class);
    target.tv_custom_interval_bs = Utils.findRequiredViewAsType(source, R.id.hid_selectdatesbs, "field 'tv_custom_interval_bs'", HoriontalIconDescription.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.hid_today = null;
    target.hid_thisweek = null;
    target.hid_thismonth = null;
    target.hid_month = null;
    target.hid_thisyear = null;
    target.tv_custom_interval_ad = null;
    target.tv_custom_interval_bs = null;
  }
}
