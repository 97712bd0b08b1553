/*
 * Connects DownloadTopicActivity's view fields and its purchase click handler to the views of its
 * window, on top of whatever BaseActivity_ViewBinding binds. The one-argument constructor searches
 * from the window's decor view. unbind clears the fields, removes the click listener and then runs
 * the parent's unbind.
 */
package com.soldedor.midasprincipal.download.topic;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DownloadTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DownloadTopicActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's purchase_btn field has been
     * nulled.
     */
    private View purchaseBtnView;

    @UiThread
    public DownloadTopicActivity_ViewBinding(DownloadTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadTopicActivity_ViewBinding(final DownloadTopicActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
        target.ifcfooter = Utils.findRequiredViewAsType(source, R.id.ifcfooter, "field 'ifcfooter'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click method, so a missing purchase_btn fails
        // with a message naming both.
        view = Utils.findRequiredView(source, R.id.purchase_btn, "field 'purchase_btn' and method 'purchase_btn'");
        target.purchase_btn = Utils.castView(view, R.id.purchase_btn, "field 'purchase_btn'", Button.class);
        purchaseBtnView = view;
        // The debouncing listener ignores further clicks until the next main-thread pass, so a
        // double tap calls purchase_btn only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchase_btn();
            }
        });
    }

    @Override
    public void unbind() {
        DownloadTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        this.target = null;

        target.mlistView = null;
        target.error_msg = null;
        target.reload = null;
        target.footer = null;
        target.ifcfooter = null;
        target.purchase_btn = null;

        purchaseBtnView.setOnClickListener(null);
        purchaseBtnView = null;

        // The parent's unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
