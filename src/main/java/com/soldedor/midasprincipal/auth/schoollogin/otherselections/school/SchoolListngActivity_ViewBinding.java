/*
 * Connects SchoolListngActivity's swiper and recyclerview fields to views from its layout, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root to
 * search. findRequiredViewAsType fails if either id is missing or has the wrong view type. unbind
 * nulls the target first, so a second call throws instead of clearing the fields twice, and it
 * calls super.unbind only after clearing its own fields.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.school;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolListngActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolListngActivity target;

  @UiThread
  public SchoolListngActivity_ViewBinding(SchoolListngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListngActivity_ViewBinding(SchoolListngActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolListngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;

    super.unbind();
  }
}
