/*
 * Binds the image and title views of CourseItemView by id and clears both references on unbind.
 */
package com.soldedor.midasprincipal.singleauth.selectcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CourseItemView_ViewBinding implements Unbinder {
    private CourseItemView target;

    @UiThread
    public CourseItemView_ViewBinding(CourseItemView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the row layout or the
        // view has another type.
        target.img_course = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'img_course'", ImageView.class);
        target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseItemView target = this.target;
        // A second unbind fails here because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_course = null;
        target.tv_course = null;
    }
}
