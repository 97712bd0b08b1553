/*
 * Sets WardNoHolder's four annotated view fields from the row view and sets them back to null in
 * unbind; rvew is not handled here because the holder assigns it itself. A missing id or a view of
 * the wrong type makes the constructor throw.
 */
package com.soldedor.midasprincipal.districtmap.wardno;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class WardNoHolder_ViewBinding implements Unbinder {
    private WardNoHolder target;

    @UiThread
    public WardNoHolder_ViewBinding(WardNoHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.progresstxt = Utils.findRequiredViewAsType(source, R.id.progresstxt, "field 'progresstxt'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WardNoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.detail = null;
        target.progresstxt = null;
        target.progress = null;
    }
}
