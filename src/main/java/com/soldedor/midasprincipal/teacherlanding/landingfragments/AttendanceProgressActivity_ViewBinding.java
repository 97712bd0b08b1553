/*
 * Butter Knife binding for AttendanceProgressActivity. The constructor runs the base binding and
 * then looks up rv_attendance in the given view, which defaults to the window's decor view. unbind
 * clears that field before the base bindings, and it can run only once per binding object.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AttendanceProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AttendanceProgressActivity target;

    @UiThread
    public AttendanceProgressActivity_ViewBinding(AttendanceProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceProgressActivity_ViewBinding(AttendanceProgressActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or is not a RecyclerView,
        // and the quoted field name goes into that error message.
        target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AttendanceProgressActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_attendance = null;

        super.unbind();
    }
}
