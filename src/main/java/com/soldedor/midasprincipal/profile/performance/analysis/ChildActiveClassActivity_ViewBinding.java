/*
 * Looks up the refresh layout, error view and RecyclerView for ChildActiveClassActivity after the
 * base binding has run. On unbind it releases them before delegating to the base class.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChildActiveClassActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChildActiveClassActivity target;

    @UiThread
    public ChildActiveClassActivity_ViewBinding(ChildActiveClassActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildActiveClassActivity_ViewBinding(ChildActiveClassActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException if its id is absent or the view is of
        // another type.
        target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipyRefreshLayout.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChildActiveClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw at the check above.
        this.target = null;

        target.reload = null;
        target.error_msg = null;
        target.recyclerView = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
