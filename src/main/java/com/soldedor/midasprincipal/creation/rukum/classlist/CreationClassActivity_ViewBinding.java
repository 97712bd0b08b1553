/*
 * Binds the four views that CreationClassActivity marks with BindView. Each one is looked up by id
 * under the given root view and cast to its field type. unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root. The parent binding is
 * released after this class's own fields are cleared.
 */
package com.soldedor.midasprincipal.creation.rukum.classlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CreationClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreationClassActivity target;

  @UiThread
  public CreationClassActivity_ViewBinding(CreationClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationClassActivity_ViewBinding(CreationClassActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreationClassActivity target = this.target;
    // target is set to null just below, so calling unbind a second time ends here with an
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    super.unbind();
  }
}
