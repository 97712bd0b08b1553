/*
 * Binds the subject screen's four views into the activity's package-private fields and releases
 * them on unbind. The constructor calls the base binding first, then finds each view by id under
 * the source view and casts it to the field's type. unbind works once: it drops the activity
 * reference, nulls the four fields and then calls the base unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DashHomeworkSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DashHomeworkSubjectActivity target;

  @UiThread
  public DashHomeworkSubjectActivity_ViewBinding(DashHomeworkSubjectActivity target) {
    // Takes the decor view as the root, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashHomeworkSubjectActivity_ViewBinding(DashHomeworkSubjectActivity target, View source) {
    super(target, source);
    this.target = target;
    // Throws when the id is missing or the view has another class; the quoted field name goes into
    // that error's message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashHomeworkSubjectActivity target = this.target;
    // After the first unbind, target is null and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    // The base class is released only after this class's fields are nulled.
    super.unbind();
  }
}
