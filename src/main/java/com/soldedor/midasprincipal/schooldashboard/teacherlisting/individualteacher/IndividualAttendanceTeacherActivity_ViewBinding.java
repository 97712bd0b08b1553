/*
 * Binds three views of the individual teacher attendance screen to the activity's fields, and
 * clears them again on unbind. The constructor that takes only the activity looks the views up
 * under the window's decor view. The base binding binds its own views first through super, and
 * unbind nulls these three fields before it delegates upward.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class IndividualAttendanceTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value here means the bindings are already cleared.
     */
    private IndividualAttendanceTeacherActivity target;

    @UiThread
    public IndividualAttendanceTeacherActivity_ViewBinding(IndividualAttendanceTeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndividualAttendanceTeacherActivity_ViewBinding(IndividualAttendanceTeacherActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws at once if the id is missing from the layout or the view has another
        // type, and the quoted field name appears in the message.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndividualAttendanceTeacherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.error_view = null;
        target.recyclerview = null;

        super.unbind();
    }
}
