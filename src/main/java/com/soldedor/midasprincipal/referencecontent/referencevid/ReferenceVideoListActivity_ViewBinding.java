package com.soldedor.midasprincipal.referencecontent.referencevid;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

/**
 * Binds the four views of ReferenceVideoListActivity by id from the decor view. A missing id or a
 * view of another type throws during setup.
 */
public class ReferenceVideoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReferenceVideoListActivity target;

  @UiThread
  public ReferenceVideoListActivity_ViewBinding(ReferenceVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceVideoListActivity_ViewBinding(ReferenceVideoListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    ReferenceVideoListActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled before the base unbind so the activity keeps no references to the old
    // layout.
    target.recyclerview = null;
    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;

    super.unbind();
  }
}
