/*
 * Connects PracticeListActivity's list, error view, refresh layout and add button to views found
 * in its window, and wires the button's click to addNew. It builds on BaseActivity_ViewBinding,
 * calling its constructor first and its unbind last, so that binding's own fields are handled as
 * well.
 */
package com.soldedor.midasprincipal.practiceexam.list;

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

public class PracticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeListActivity target;

  private View addNewView;

  @UiThread
  public PracticeListActivity_ViewBinding(PracticeListActivity target) {
    // With no source given, the search starts from the activity window's decor view, which
    // contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeListActivity_ViewBinding(final PracticeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // Looked up without a cast first, because the same view is needed both as the button field and
    // as the click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'addNew'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    addNewView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not call addNew twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.add_new_btn = null;

    // The listener is removed before the view reference is dropped, so the detached button can no
    // longer call into the cleared activity.
    addNewView.setOnClickListener(null);
    addNewView = null;

    super.unbind();
  }
}
