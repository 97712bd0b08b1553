/*
 * Binds the student screen's four views into the activity's package-private fields and releases
 * them on unbind. Construction first runs the base binding, then finds each view by id under the
 * source view and casts it to the field's type. unbind is single-use: it clears its reference to
 * the activity, nulls the four fields and finally calls the base unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworkstudent;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DashHomeworkStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DashHomeworkStudentActivity target;

  @UiThread
  public DashHomeworkStudentActivity_ViewBinding(DashHomeworkStudentActivity target) {
    // Searches the window's decor view, which holds views only once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashHomeworkStudentActivity_ViewBinding(DashHomeworkStudentActivity target, View source) {
    super(target, source);
    this.target = target;
    // A missing id or a view of the wrong class makes this throw, with the quoted field name
    // included in the message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashHomeworkStudentActivity target = this.target;
    // Because target is nulled below, a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    // The base class is released after this class has cleared its own fields.
    super.unbind();
  }
}
