/*
 * Binds the task screen's swipe layout, progress bar, error view and grid by id, on top of the
 * bindings the base activity class makes. unbind releases them.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PrincipalTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PrincipalTaskActivity target;

    @UiThread
    public PrincipalTaskActivity_ViewBinding(PrincipalTaskActivity target) {
        // With no explicit root given, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrincipalTaskActivity_ViewBinding(PrincipalTaskActivity target, View source) {
        // The base class binds its own views first. unbind reverses this, clearing these fields
        // before calling super.unbind.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrincipalTaskActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swiper = null;
        target.progressBar = null;
        target.error_view = null;
        target.recyclerview = null;

        super.unbind();
    }
}
