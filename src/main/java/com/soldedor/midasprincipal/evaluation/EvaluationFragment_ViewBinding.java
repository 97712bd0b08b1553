/*
 * Connects EvaluationFragment's six annotated view fields to the views in its layout and clears
 * them again on unbind. After that, the base class releases its own bindings.
 */
package com.soldedor.midasprincipal.evaluation;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EvaluationFragment_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cf = Utils.findRequiredViewAsType(source, R.id.class_filter, "field 'cf'", LinearLayout.class);
    target.classfilter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'classfilter'", Spinner.class);
  }

  @Override
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second unbind is rejected with an exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.recyclerview = null;
    target.cf = null;
    target.classfilter = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
