/*
 * Binds a row holder's year TextView to the searchName view in the row layout and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AyearAdapter$AyearView_ViewBinding implements Unbinder {
    private AyearAdapter.AyearView target;

    @UiThread
    public AyearAdapter$AyearView_ViewBinding(AyearAdapter.AyearView target, View source) {
        this.target = target;

        target.year = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'year'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AyearAdapter.AyearView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year = null;
    }
}
