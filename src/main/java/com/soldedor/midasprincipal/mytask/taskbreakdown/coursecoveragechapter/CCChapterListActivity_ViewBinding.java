/*
 * Connects CCChapterListActivity's annotated fields to views in its layout by id and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or
 * the view has another type, and the field name in the message shows which binding broke.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CCChapterListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CCChapterListActivity target;

  @UiThread
  public CCChapterListActivity_ViewBinding(CCChapterListActivity target) {
    // With no root view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CCChapterListActivity_ViewBinding(CCChapterListActivity target, View source) {
    // The base class binds its own fields first, before this class assigns the screen's views.
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CCChapterListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.subtitle = null;
    target.recyclerview = null;

    // Base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
