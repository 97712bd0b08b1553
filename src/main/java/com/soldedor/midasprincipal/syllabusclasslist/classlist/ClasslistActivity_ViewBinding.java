/*
 * Connects ClasslistActivity's view fields to the views in its layout, and disconnects them again.
 * The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor lets the parent binding run first and then finds each required view by
 * id. unbind clears these fields before it hands over to the parent.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ClasslistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClasslistActivity target;

  @UiThread
  public ClasslistActivity_ViewBinding(ClasslistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClasslistActivity_ViewBinding(ClasslistActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClasslistActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
