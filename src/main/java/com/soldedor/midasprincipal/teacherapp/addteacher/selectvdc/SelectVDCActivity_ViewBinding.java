/*
 * Connects SelectVDCActivity's recycler_view and error_msg fields to views found under the given
 * root and makes a click on error_msg call requestData. unbind undoes this: it clears both fields
 * and the click listener, and a second unbind throws.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectvdc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SelectVDCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectVDCActivity target;

  private View view7f0a0270;

  @UiThread
  public SelectVDCActivity_ViewBinding(SelectVDCActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVDCActivity_ViewBinding(SelectVDCActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks recycler_view or it is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'requestData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    view7f0a0270 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap on
    // the error text starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestData();
      }
    });
  }

  @Override
  public void unbind() {
    SelectVDCActivity target = this.target;
    // target is nulled below, so its being null marks a second unbind, which is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.error_msg = null;

    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;

    super.unbind();
  }
}
