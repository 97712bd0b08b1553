/*
 * Wires DashSchoolListActivity to its layout. Each bound field is looked up by id and assigned,
 * and the filter row gets a click listener that calls openFilter. Unbind clears all of it before
 * the base binding clears its own.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DashSchoolListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DashSchoolListActivity target;

    private View layoutFilter;

    @UiThread
    public DashSchoolListActivity_ViewBinding(DashSchoolListActivity target) {
        // Given only an activity, it searches views from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DashSchoolListActivity_ViewBinding(final DashSchoolListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or belongs
        // to a view of another type.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);

        layoutFilter = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap opens only one sheet.
        layoutFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFilter();
            }
        });


    }

    @Override
    public void unbind() {
        DashSchoolListActivity target = this.target;
        // A second unbind throws here, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.progressBar = null;
        target.error_view = null;
        target.recyclerview = null;
        target.text_filter = null;

        layoutFilter.setOnClickListener(null);
        layoutFilter = null;

        super.unbind();
    }
}
