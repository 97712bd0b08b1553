/*
 * Binds QuizesActivity's list, error view and swipe-refresh container by id, after the base
 * binding has handled the views it binds. The one-argument constructor uses the window's decor
 * view as the root for the lookups. unbind nulls these three fields and then delegates to the base
 * unbind.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class QuizesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuizesActivity target;

  @UiThread
  public QuizesActivity_ViewBinding(QuizesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizesActivity_ViewBinding(QuizesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuizesActivity target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
