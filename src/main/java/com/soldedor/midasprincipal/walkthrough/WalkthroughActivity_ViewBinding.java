/*
 * Connects WalkthroughActivity's annotated fields to views in a layout and clears them again on
 * unbind. Each constructor call finds the pager, the skip label and the indicator by id, with a
 * type check. cont is not covered here, since the activity finds it itself.
 */
package com.soldedor.midasprincipal.walkthrough;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.rd.PageIndicatorView;

public class WalkthroughActivity_ViewBinding implements Unbinder {
    private WalkthroughActivity target;

    @UiThread
    public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalkthroughActivity_ViewBinding(WalkthroughActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_wt, "field 'viewPager'", ViewPager.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'skip'", TextView.class);
        target.pg_indicator = Utils.findRequiredViewAsType(source, R.id.pg_indicator, "field 'pg_indicator'", PageIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalkthroughActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.skip = null;
        target.pg_indicator = null;
    }
}
