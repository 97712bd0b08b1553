/*
 * Connects ActiveSubjceActivity's annotated fields to the views in its layout. It wires the next
 * and purchase buttons to selectclass and purchase through debouncing click listeners. The
 * one-argument constructor binds against the window's decor view. unbind nulls every field,
 * detaches both listeners and then lets the base class release its own bindings; a second unbind
 * throws.
 */
package com.soldedor.midasprincipal.eclass.subject.activesubject;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ActiveSubjceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActiveSubjceActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners after the target's fields
   * are cleared.
   */
  private View nxtbtnView;

  private View purchaseView;

  @UiThread
  public ActiveSubjceActivity_ViewBinding(ActiveSubjceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveSubjceActivity_ViewBinding(final ActiveSubjceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // One lookup serves both the field and the click handler; if the id is absent it throws with
    // this description naming both uses.
    view = Utils.findRequiredView(source, R.id.nxtbtn, "field 'nxtbtn' and method 'selectclass'");
    target.nxtbtn = Utils.castView(view, R.id.nxtbtn, "field 'nxtbtn'", Button.class);
    nxtbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectclass();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'purchase'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", Button.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveSubjceActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.nxtbtn = null;
    target.purchase = null;
    target.reload = null;

    nxtbtnView.setOnClickListener(null);
    nxtbtnView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;

    super.unbind();
  }
}
