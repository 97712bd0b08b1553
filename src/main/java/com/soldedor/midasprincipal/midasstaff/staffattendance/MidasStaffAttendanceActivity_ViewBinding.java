/*
 * Fills and clears MidasStaffAttendanceActivity's bound views: header, refresh layout, error view
 * and list. Each constructor looks up the four required views by id, after the base binding has
 * done its own lookups. unbind clears them before delegating to the base class.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MidasStaffAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MidasStaffAttendanceActivity target;

  @UiThread
  public MidasStaffAttendanceActivity_ViewBinding(MidasStaffAttendanceActivity target) {
    // The decor view is the lookup root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MidasStaffAttendanceActivity_ViewBinding(MidasStaffAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, so layout mismatches fail
    // when the activity binds.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MidasStaffAttendanceActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.reload = null;
    target.error_msg = null;
    target.rv_attendance = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
