/*
 * Connects CreationClasslistActivity's swiper, error_view and recyclerview fields to views in its
 * layout, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument one searches the given root after the base class binds its own
 * views. Each lookup requires the id to exist and the view to have the stated type.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CreationClasslistActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreationClasslistActivity target;

    @UiThread
    public CreationClasslistActivity_ViewBinding(CreationClasslistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreationClasslistActivity_ViewBinding(CreationClasslistActivity target, View source) {
        super(target, source);

        this.target = target;

        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreationClasslistActivity target = this.target;
        // A second unbind throws here, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.error_view = null;
        target.recyclerview = null;

        // Base bindings are released only after this class's own fields.
        super.unbind();
    }
}
