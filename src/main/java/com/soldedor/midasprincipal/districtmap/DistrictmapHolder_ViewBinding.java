/*
 * Binds a DistrictmapHolder's three row views from the row view and clears them again on unbind;
 * the constructor must run before unbind, and unbind may run only once per binding.
 */
package com.soldedor.midasprincipal.districtmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Looks up the three row views by id. findRequiredViewAsType throws if an id is missing or the
 * view has another type.
 */
public class DistrictmapHolder_ViewBinding implements Unbinder {
    private DistrictmapHolder target;

    @UiThread
    public DistrictmapHolder_ViewBinding(DistrictmapHolder target, View source) {
        this.target = target;

        // index is taken as a plain View with no type check, unlike the two TextViews below.
        target.index = Utils.findRequiredView(source, R.id.index, "field 'index'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistrictmapHolder target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the row views.
        target.index = null;
        target.title = null;
        target.detail = null;
    }
}
