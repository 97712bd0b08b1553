/*
 * Connects CreationStudentlistActivity's swiper, error_view and recyclerview fields to its layout,
 * after the base binding has bound its own views, and undoes this on unbind. With no root given,
 * the window's decor view is searched. Each lookup requires the id to exist and the view to be of
 * the declared type.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CreationStudentlistActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreationStudentlistActivity target;

    @UiThread
    public CreationStudentlistActivity_ViewBinding(CreationStudentlistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreationStudentlistActivity_ViewBinding(CreationStudentlistActivity target, View source) {
        super(target, source);

        this.target = target;

        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreationStudentlistActivity target = this.target;
        // Calling unbind twice throws here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.error_view = null;
        target.recyclerview = null;

        // Own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}
