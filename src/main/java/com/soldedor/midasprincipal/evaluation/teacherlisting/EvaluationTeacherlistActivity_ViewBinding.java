/*
 * Binds the activity's swiper, error view and recycler from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The base binding runs first,
 * then each id is looked up with Utils.findRequiredViewAsType, which fails when the view is
 * missing or has another type.
 */
package com.soldedor.midasprincipal.evaluation.teacherlisting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EvaluationTeacherlistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluationTeacherlistActivity target;

  @UiThread
  public EvaluationTeacherlistActivity_ViewBinding(EvaluationTeacherlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationTeacherlistActivity_ViewBinding(EvaluationTeacherlistActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationTeacherlistActivity target = this.target;
    // unbind may run once per binding; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
