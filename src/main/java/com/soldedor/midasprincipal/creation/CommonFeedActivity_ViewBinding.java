/*
 * Links CommonFeedActivity to its views after the base bindings: it finds the list, error view,
 * update label and refresh layout, and sends update clicks to notifychange. Unbind clears those
 * fields, removes the click listener and then clears the base bindings.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CommonFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CommonFeedActivity target;

    private View viewSource;

    @UiThread
    public CommonFeedActivity_ViewBinding(CommonFeedActivity target) {
        // When no source view is given, the window's decor view is used, so ids are searched
        // across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonFeedActivity_ViewBinding(final CommonFeedActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        // The update view is found once and then cast, so the field and the click listener use the
        // same view. The view is also kept for unbind.
        View updateView = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'notifychange'");
        target.update = Utils.castView(updateView, R.id.update, "field 'update'", TextView.class);
        this.viewSource = updateView;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a double tap starts only one refresh.
        updateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notifychange();
            }
        });
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonFeedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlistView = null;
        target.error_msg = null;
        target.update = null;
        target.reload = null;

        // Removing the listener drops the listener's reference to the activity, and a later click
        // no longer calls notifychange.
        viewSource.setOnClickListener(null);
        viewSource = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
