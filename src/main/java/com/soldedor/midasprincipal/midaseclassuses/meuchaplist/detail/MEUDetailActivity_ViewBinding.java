/*
 * Connects MEUDetailActivity's fields to its views and wires two clicks: the cancel icon closes
 * the screen and the error text reruns loadData. Binding runs after the base class's own binding,
 * and unbind clears these fields and listeners before handing off to the base unbind.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MEUDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MEUDetailActivity target;

  private View cancelClickView;

  private View errorClickView;

  @UiThread
  public MEUDetailActivity_ViewBinding(MEUDetailActivity activity) {
    // With no view given, the window's decor view is searched, so every id must be in the
    // activity's layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MEUDetailActivity_ViewBinding(final MEUDetailActivity target, View source) {
    // The base binding runs first, so base fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's handling
    // has been posted, so one quick double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The error text is both a field and the retry button, so its one view gets the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    errorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MEUDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classlist = null;
    target.cancel = null;
    target.error_msg = null;
    target.message = null;
    target.loading_spinner = null;

    // The listeners are removed so that the views no longer call back into the activity after
    // unbind.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    errorClickView.setOnClickListener(null);
    errorClickView = null;

    super.unbind();
  }
}
