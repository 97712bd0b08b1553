/*
 * Connects UpdateTeacherListActivity's annotated fields to the views in its layout and routes
 * clicks on the close view to its close method; unbind reverses all of it. The one-argument
 * constructor searches the activity's whole decor view. Each lookup throws if a required view is
 * missing or has the wrong type.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updateteacherlist;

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

public class UpdateTeacherListActivity_ViewBinding implements Unbinder {
  private UpdateTeacherListActivity target;

  /**
   * Kept so unbind can detach the click listener from the close view after the target's field has
   * been cleared.
   */
  private View closeView;

  @UiThread
  public UpdateTeacherListActivity_ViewBinding(UpdateTeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTeacherListActivity_ViewBinding(final UpdateTeacherListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener filters rapid repeat taps, so close is not triggered several times
    // in quick succession.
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
    UpdateTeacherListActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.close = null;
    target.title = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
