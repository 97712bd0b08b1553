/*
 * ButterKnife binding for ActivityPackageRate. The superclass binds BaseActivity's views first,
 * then the list, error view, heading and refresh layout are looked up in the source view, and the
 * Next button's clicks are routed to target.btn_next; unbind undoes all of it.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ActivityPackageRate_ViewBinding extends BaseActivity_ViewBinding {
    private ActivityPackageRate target;

    private View view2131362046;

    @UiThread
    public ActivityPackageRate_ViewBinding(ActivityPackageRate target) {
        // When no root view is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPackageRate_ViewBinding(final ActivityPackageRate target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mSubjectView = Utils.findRequiredViewAsType(source, R.id.months_list, "field 'mSubjectView'", RecyclerView.class);
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", ErrorView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'btn_next'");
        view2131362046 = view;
        // DebouncingOnClickListener drops repeat taps that arrive before its posted reset runs, so
        // a double tap calls btn_next once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_next();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityPackageRate target = this.target;
        // Calling unbind twice throws, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectView = null;
        target.txt_error = null;
        target.head = null;
        target.swipe_refresh_layout = null;

        // The listener is detached so the button no longer refers to the activity; super.unbind
        // runs last to clear the base bindings.
        view2131362046.setOnClickListener(null);
        view2131362046 = null;

        super.unbind();
    }
}
