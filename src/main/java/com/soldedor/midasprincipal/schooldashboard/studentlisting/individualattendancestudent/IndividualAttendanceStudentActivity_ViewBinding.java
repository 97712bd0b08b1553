/*
 * Binds the activity's swipe layout, error view and recycler view from its layout on top of the
 * base bindings, and clears them again on unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting.individualattendancestudent;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class IndividualAttendanceStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IndividualAttendanceStudentActivity target;

  @UiThread
  public IndividualAttendanceStudentActivity_ViewBinding(IndividualAttendanceStudentActivity target) {
    // Searches from the window's decor view, so the whole activity layout is the root for the id
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualAttendanceStudentActivity_ViewBinding(IndividualAttendanceStudentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that failure message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndividualAttendanceStudentActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;

    // The base bindings are released after this class has nulled its own three fields.
    super.unbind();
  }
}
