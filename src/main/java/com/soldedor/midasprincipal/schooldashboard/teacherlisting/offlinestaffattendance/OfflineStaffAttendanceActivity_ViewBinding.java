/*
 * Binds the twelve views of the single staff attendance screen to the activity's fields after the
 * base binding runs. On unbind it nulls all twelve before letting the base class clear its own.
 * Without an explicit root, the lookups start from the window's decor view.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class OfflineStaffAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; it also serves as the guard against unbinding
     * twice.
     */
    private OfflineStaffAttendanceActivity target;

    @UiThread
    public OfflineStaffAttendanceActivity_ViewBinding(OfflineStaffAttendanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineStaffAttendanceActivity_ViewBinding(OfflineStaffAttendanceActivity target, View source) {
        // The base binding runs first, so its views are bound before this screen's views.
        super(target, source);

        this.target = target;

        target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
        target.staff_name = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staff_name'", TextView.class);
        target.txt_intime = Utils.findRequiredViewAsType(source, R.id.txt_intime, "field 'txt_intime'", TextView.class);
        target.txt_outtime = Utils.findRequiredViewAsType(source, R.id.txt_outtime, "field 'txt_outtime'", TextView.class);
        target.img_in = Utils.findRequiredViewAsType(source, R.id.img_in, "field 'img_in'", ImageView.class);
        target.img_out = Utils.findRequiredViewAsType(source, R.id.img_out, "field 'img_out'", ImageView.class);
        target.ll_in = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'll_in'", LinearLayout.class);
        target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
        // line_v is kept as a plain View, so this lookup checks only that the view exists, not its
        // type.
        target.line_v = Utils.findRequiredView(source, R.id.line_v, "field 'line_v'");
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        // The field progressBar comes from the layout id progress. The two names differ, so
        // renaming either side means editing this line.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        OfflineStaffAttendanceActivity target = this.target;
        // Called a second time, unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.school_name = null;
        target.staff_name = null;
        target.txt_intime = null;
        target.txt_outtime = null;
        target.img_in = null;
        target.img_out = null;
        target.ll_in = null;
        target.ll_out = null;
        target.line_v = null;
        target.swiper = null;
        target.error_view = null;
        target.progressBar = null;

        // Runs after this class's fields are cleared, so the base class releases its views last.
        super.unbind();
    }
}
