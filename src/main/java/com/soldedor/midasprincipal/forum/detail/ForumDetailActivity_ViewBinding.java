/*
 * Connects ForumDetailActivity's four view fields to views in the given root and sends debounced
 * clicks on send_btn to the activity's as method. unbind nulls those fields and removes the click
 * listener, and it may run only once.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ForumDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForumDetailActivity target;

  private View view2131365237;

  @UiThread
  public ForumDetailActivity_ViewBinding(ForumDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumDetailActivity_ViewBinding(final ForumDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    View view;
    // send_btn is looked up once as a plain View so the same instance gets the listener and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'as'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", ImageView.class);
    view2131365237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.as();
      }
    });
    target.anstext = Utils.findRequiredViewAsType(source, R.id.anstext, "field 'anstext'", EditText.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.send_btn = null;
    target.anstext = null;
    target.reload = null;

    // The listener is removed from the saved view because the activity's field has already been
    // nulled above.
    view2131365237.setOnClickListener(null);
    view2131365237 = null;

    super.unbind();
  }
}
