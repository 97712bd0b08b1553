/*
 * Binds the activity's four view fields, after the base class binding has handled the inherited
 * fields, and clears them again on unbind. Each lookup is required, so the layout must contain the
 * recyclerview, swiper, progress and error_view ids with the listed view classes.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ReferenceYoutubeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReferenceYoutubeListActivity target;

  @UiThread
  public ReferenceYoutubeListActivity_ViewBinding(ReferenceYoutubeListActivity target) {
    // The one-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceYoutubeListActivity_ViewBinding(ReferenceYoutubeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    ReferenceYoutubeListActivity target = this.target;
    // A second unbind throws. This class nulls its own fields first, then super.unbind clears the
    // base class fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;

    super.unbind();
  }
}
