/*
 * Connects AcademicYearList's three view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view is of another type.
 * unbind nulls the fields and then lets the base binding release its own.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AcademicYearList_ViewBinding extends BaseActivity_ViewBinding {

    private AcademicYearList target;

    @UiThread
    public AcademicYearList_ViewBinding(AcademicYearList target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcademicYearList_ViewBinding(AcademicYearList target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AcademicYearList target = this.target;
        if (target == null){
            // A second unbind throws here, since target was cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.err_msg = null;
        target.reload = null;

        super.unbind();
    }
}
