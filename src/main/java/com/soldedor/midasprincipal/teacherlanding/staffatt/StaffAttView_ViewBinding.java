/*
 * Finds each view of a staff attendance row inside the source view and stores it in the matching
 * field of the StaffAttView holder, then unbind drops those references again. Binding happens
 * once, in the constructor on the UI thread. After that, unbind may run only once: it nulls target
 * first, so a second call throws IllegalStateException. The mname field is filled from the
 * staff_name id, so the field name and the layout id differ.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the staff attendance row: the in and out buttons, photo, detail block, name and absent label.
 */
public class StaffAttView_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null here means the bindings have already been cleared.
   */
  private StaffAttView target;

  @UiThread
  public StaffAttView_ViewBinding(StaffAttView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view found is not a
    // Button, so a layout change shows up as soon as the row is bound.
    target.in_time = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'in_time'", Button.class);
    target.out_time = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'out_time'", Button.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.staff_detail = Utils.findRequiredViewAsType(source, R.id.staff_detail, "field 'staff_detail'", LinearLayout.class);
    // The layout id is staff_name while the field is mname; the quoted string is only used in the
    // error message.
    target.mname = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'mname'", TextView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.absent, "field 'absent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call to unbind fails at the check above instead of
    // running twice.
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.in_time = null;
    target.out_time = null;
    target.img_user = null;
    target.staff_detail = null;
    target.mname = null;
    target.absent = null;
  }
}
