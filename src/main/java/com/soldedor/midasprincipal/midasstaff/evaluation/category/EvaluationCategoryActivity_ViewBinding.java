/*
 * Connects the activity's list, error, refresh and progress fields to views in its layout by id,
 * and disconnects them again. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or the view has a different type. unbind nulls the four
 * fields before the base class releases its own bindings.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EvaluationCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EvaluationCategoryActivity target;

    @UiThread
    public EvaluationCategoryActivity_ViewBinding(EvaluationCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationCategoryActivity_ViewBinding(EvaluationCategoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EvaluationCategoryActivity target = this.target;
        // Because target is nulled on the first call, a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlistView = null;
        target.error_msg = null;
        target.reload = null;
        target.progressBar = null;

        super.unbind();
    }
}
