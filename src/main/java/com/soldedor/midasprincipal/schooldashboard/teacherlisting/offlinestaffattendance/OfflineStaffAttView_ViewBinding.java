/*
 * Wires the five child views of an attendance row into the holder's fields and releases them on
 * unbind. Binding happens against the row view it is given, so the holder must be built from a
 * layout that contains all five ids.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OfflineStaffAttView_ViewBinding implements Unbinder {
    private OfflineStaffAttView target;

    @UiThread
    public OfflineStaffAttView_ViewBinding(OfflineStaffAttView target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once and names the field, instead of
        // leaving a null to fail later.
        target.staff_name = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staff_name'", TextView.class);
        target.txt_intime = Utils.findRequiredViewAsType(source, R.id.txt_intime, "field 'txt_intime'", TextView.class);
        target.txt_outtime = Utils.findRequiredViewAsType(source, R.id.txt_outtime, "field 'txt_outtime'", TextView.class);
        target.img_in = Utils.findRequiredViewAsType(source, R.id.img_in, "field 'img_in'", ImageView.class);
        target.img_out = Utils.findRequiredViewAsType(source, R.id.img_out, "field 'img_out'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineStaffAttView target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.staff_name = null;
        target.txt_intime = null;
        target.txt_outtime = null;
        target.img_in = null;
        target.img_out = null;
    }
}
