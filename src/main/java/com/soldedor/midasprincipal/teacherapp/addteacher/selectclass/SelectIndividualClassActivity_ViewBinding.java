/*
 * Binds SelectIndividualClassActivity's views for ButterKnife. The constructor looks up
 * recycler_view and error_msg in the given root view, failing if either is missing, and makes a
 * tap on error_msg call requestData. unbind undoes all of this once and throws if it is called
 * again.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectclass;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SelectIndividualClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectIndividualClassActivity target;

  private View view7f0a0270;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  @UiThread
  public SelectIndividualClassActivity_ViewBinding(SelectIndividualClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIndividualClassActivity_ViewBinding(final SelectIndividualClassActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'requestData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    // Kept so that unbind can detach the click listener from the same view.
    view7f0a0270 = view;
    // The debouncing listener ignores taps that arrive too close together, so a double tap on the
    // error text does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestData();
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndividualClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.error_msg = null;

    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;

    super.unbind();
  }
}
