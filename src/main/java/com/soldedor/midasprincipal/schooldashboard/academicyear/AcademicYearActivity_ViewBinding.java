/*
 * Connects the academic-year activity's four view fields to views looked up by id, and releases
 * them again on unbind. The one-argument constructor searches the window's decor view, and in both
 * constructors the base class binding runs first. unbind may be called only once; it clears this
 * class's fields before the base class clears its own.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AcademicYearActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AcademicYearActivity target;

  @UiThread
  public AcademicYearActivity_ViewBinding(AcademicYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicYearActivity_ViewBinding(AcademicYearActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AcademicYearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progress = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
