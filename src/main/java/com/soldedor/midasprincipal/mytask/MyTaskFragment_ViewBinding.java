/*
 * Connects MyTaskFragment's four annotated view fields to views found by id, then releases them on
 * unbind. The base class binds its own views first during construction, and on unbind it clears
 * them last, after this class's fields are nulled.
 */
package com.soldedor.midasprincipal.mytask;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MyTaskFragment_ViewBinding extends BaseActivity_ViewBinding {
  private MyTaskFragment target;

  @UiThread
  public MyTaskFragment_ViewBinding(MyTaskFragment target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so the
    // layout must define all four views.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
