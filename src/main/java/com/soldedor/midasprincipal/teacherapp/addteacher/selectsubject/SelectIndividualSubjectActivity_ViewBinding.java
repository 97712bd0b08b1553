/*
 * Connects SelectIndividualSubjectActivity's fields and click handlers to its layout. The
 * constructor finds recycler_view and error_msg, failing if either is missing. It routes taps on
 * error_msg to requestData and taps on btnDone to onSelected. unbind clears those fields and both
 * listeners, and it may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SelectIndividualSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectIndividualSubjectActivity target;

  /**
   * Holds the error_msg view so unbind can detach its retry listener.
   */
  private View view2131362416;

  /**
   * Holds the btnDone view. No field of the activity refers to it, so this is the only reference
   * unbind can use to detach its listener.
   */
  private View view2131362030;

  @UiThread
  public SelectIndividualSubjectActivity_ViewBinding(SelectIndividualSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIndividualSubjectActivity_ViewBinding(final SelectIndividualSubjectActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'requestData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestData();
      }
    });
    // btnDone is looked up only for its click handler, but a missing view still fails here.
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onSelected'");
    view2131362030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndividualSubjectActivity target = this.target;
    // Because the first unbind clears target, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.error_msg = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131362030.setOnClickListener(null);
    view2131362030 = null;

    super.unbind();
  }
}
