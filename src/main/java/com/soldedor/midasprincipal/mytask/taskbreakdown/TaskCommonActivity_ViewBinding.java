/*
 * Fills TaskCommonActivity's five view fields from the window or a given root after the base
 * binding has run. On unbind it clears them before the base class releases its own references. No
 * click listeners are set here; refresh and taps are wired in the activity and the adapter.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TaskCommonActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, so a second unbind throws.
     */
    private TaskCommonActivity target;

    @UiThread
    public TaskCommonActivity_ViewBinding(TaskCommonActivity target) {
        // Looks the views up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCommonActivity_ViewBinding(TaskCommonActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another class.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.progressBar = null;
        target.error_view = null;
        target.subtitle = null;
        target.recyclerview = null;

        // Base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
