/*
 * Connects the views in CostListActivity's layout to its fields and its click handler, then undoes
 * that on unbind. The two-argument constructor looks up each view by id under source and throws if
 * one is missing or has the wrong type. It routes next_btn clicks to target.next_btn(). unbind
 * clears every field and the listener so the activity is no longer referenced, and it may run only
 * once.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CostListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CostListActivity target;

  private View boundNextBtnView;

  @UiThread
  public CostListActivity_ViewBinding(CostListActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostListActivity_ViewBinding(final CostListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // The view is looked up once and kept as boundNextBtnView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    boundNextBtnView = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one another before
    // passing one on to next_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    target.all_chapter = Utils.findRequiredViewAsType(source, R.id.all_chapter, "field 'all_chapter'", Button.class);
  }

  @Override
  public void unbind() {
    CostListActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.next_btn = null;
    target.all_chapter = null;

    boundNextBtnView.setOnClickListener(null);
    boundNextBtnView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
