/*
 * Binds SchoolFeedActivity's fields to views in its layout on top of the base activity binding,
 * and sends clicks on the post button to newspost. unbind clears these fields and the listener
 * before letting the base binding clean up its own part.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SchoolFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolFeedActivity target;

  private View postView;

  @UiThread
  public SchoolFeedActivity_ViewBinding(SchoolFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFeedActivity_ViewBinding(final SchoolFeedActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'newspost'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", TextView.class);
    // Held so unbind can remove the click listener after the field has been set to null.
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newspost();
      }
    });
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolFeedActivity target = this.target;
    // Throws on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.pd = null;
    target.btn_post = null;
    target.error_msg = null;
    target.recyclerView = null;

    postView.setOnClickListener(null);
    postView = null;

    // The base cleanup runs last, the reverse of the constructor order.
    super.unbind();
  }
}
