/*
 * Binds UpdateSubjectListActivity's list, error view, refresh layout, close button and title from
 * a root view. The close button is wired to the activity's close method through a debouncing click
 * listener. Unbind clears those fields and the listener, and throws if called twice. Unlike the
 * UpdateClassListActivity binding, this one implements Unbinder directly instead of extending a
 * base binding.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class UpdateSubjectListActivity_ViewBinding implements Unbinder {
  private UpdateSubjectListActivity target;

  private View closeClickable;

  @UiThread
  public UpdateSubjectListActivity_ViewBinding(UpdateSubjectListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSubjectListActivity_ViewBinding(final UpdateSubjectListActivity target, View source) {
    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // The close view is both a field and a click target, so it is found once, then cast and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateSubjectListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.close = null;
    target.title = null;

    closeClickable.setOnClickListener(null);
    closeClickable = null;
  }
}
