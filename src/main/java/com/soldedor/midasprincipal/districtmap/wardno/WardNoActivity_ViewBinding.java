/*
 * Connects WardNoActivity's views and its filter tap handler through ButterKnife, and disconnects
 * them in unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument one calls the base binding first, then sets the four view fields and routes taps on
 * layout_filter to openFilter.
 */
package com.soldedor.midasprincipal.districtmap.wardno;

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

public class WardNoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WardNoActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View layoutFilterView;

    @UiThread
    public WardNoActivity_ViewBinding(WardNoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WardNoActivity_ViewBinding(final WardNoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // belongs to a view of another type.
        target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
        layoutFilterView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
        // runs its next posted task, so a quick double tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openFilter();
            }
        });
    }

    /**
     * A second call throws because target is already null. This class's fields are cleared before
     * super.unbind, so the base binding is released last.
     */
    @Override
    public void unbind() {
        WardNoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_filter = null;
        target.recyclerview = null;
        target.swiper = null;
        target.error_view = null;

        layoutFilterView.setOnClickListener(null);
        layoutFilterView = null;

        super.unbind();
    }
}
