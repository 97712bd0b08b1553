/*
 * Connects SelectIndividualSectionActivity's annotated fields and click handler to views in its
 * layout. The constructor looks up recycler_view and error_msg, failing if either is absent, and
 * makes a tap on error_msg call requestData. unbind reverses these steps and may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SelectIndividualSectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectIndividualSectionActivity target;

  /**
   * Keeps the error_msg view so unbind can still remove its click listener after the activity's
   * field has been set to null.
   */
  private View view2131362416;

  @UiThread
  public SelectIndividualSectionActivity_ViewBinding(SelectIndividualSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIndividualSectionActivity_ViewBinding(final SelectIndividualSectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'requestData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // A debouncing listener, so near-simultaneous taps trigger only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestData();
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndividualSectionActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.error_msg = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
