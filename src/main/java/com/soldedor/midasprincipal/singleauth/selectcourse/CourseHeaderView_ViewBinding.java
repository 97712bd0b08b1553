/*
 * Binds the heading TextView of CourseHeaderView by id and clears it again on unbind.
 */
package com.soldedor.midasprincipal.singleauth.selectcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CourseHeaderView_ViewBinding implements Unbinder {
    private CourseHeaderView target;

    @UiThread
    public CourseHeaderView_ViewBinding(CourseHeaderView target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no tv_headers view or that view is not a
        // TextView.
        target.tv_headers = Utils.findRequiredViewAsType(source, R.id.tv_headers, "field 'tv_headers'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseHeaderView target = this.target;
        // target is nulled just below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_headers = null;
    }
}
