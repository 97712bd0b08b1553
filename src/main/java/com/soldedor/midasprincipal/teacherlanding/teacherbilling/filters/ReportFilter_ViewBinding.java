/*
 * Binds ReportFilter's list, error view and refresh layout after the parent AcademicYearList
 * binding has run. On unbind it clears them, then hands off to the parent's unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.billing.academicyear.AcademicYearList_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ReportFilter_ViewBinding extends AcademicYearList_ViewBinding {
    private ReportFilter target;

    @UiThread
    public ReportFilter_ViewBinding(ReportFilter target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportFilter_ViewBinding(ReportFilter target, View source) {
        // super runs first, so the parent's bindings are in place before this class's three views
        // are looked up.
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportFilter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any repeated unbind throw at the check
        // above.
        this.target = null;

        target.recyclerView = null;
        target.err_msg = null;
        target.reload = null;

        super.unbind();
    }
}
