package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MonthAdapter$MonthView_ViewBinding implements Unbinder {
    private MonthAdapter.MonthView target;

    @UiThread
    public MonthAdapter$MonthView_ViewBinding(MonthAdapter.MonthView target, View source) {
        this.target = target;

        // Throws, naming field 'year', if the row layout has no date_title view of type TextView.
        target.year = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'year'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthAdapter.MonthView target = this.target;
        // target is nulled after this check, so a second unbind fails instead of clearing the
        // field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year = null;
    }
}
