/*
 * Binds MidasStaffTaskActivity's title, reload and rv_tasks fields to views looked up by id,
 * building on the base activity binding. The one-argument constructor searches the window's decor
 * view. unbind nulls these fields before clearing the base bindings, and it can run only once.
 */
package com.soldedor.midasprincipal.midasstaff.stafftask;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MidasStaffTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MidasStaffTaskActivity target;

    @UiThread
    public MidasStaffTaskActivity_ViewBinding(MidasStaffTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, and the message
     * names the field.
     */
    @UiThread
    public MidasStaffTaskActivity_ViewBinding(MidasStaffTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
        target.rv_tasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rv_tasks'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MidasStaffTaskActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.reload = null;
        target.rv_tasks = null;

        super.unbind();
    }
}
