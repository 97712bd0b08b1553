/*
 * Binds AttendanceActivity's five view fields to views found by id, after the base class has done
 * its own binding, and clears them on unbind. The one-argument constructor searches the window's
 * decor view; the two-argument form takes any root view. unbind nulls this class's fields before
 * calling the base unbind, and a second call throws.
 */
package com.soldedor.midasprincipal.attendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AttendanceActivity target;

    @UiThread
    public AttendanceActivity_ViewBinding(AttendanceActivity target) {
        // The decor view is the window's root, so any id anywhere in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceActivity_ViewBinding(AttendanceActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, so a layout change breaks binding at startup rather than later.
        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
        target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AttendanceActivity target = this.target;
        // Clearing the target reference first makes a second unbind fail with
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlistView = null;
        target.dummy = null;
        target.error_msg = null;
        target.reload = null;
        target.app_bar = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
