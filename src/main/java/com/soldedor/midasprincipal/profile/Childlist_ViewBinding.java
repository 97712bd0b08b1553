/*
 * Wires a Childlist to its layout. The constructor finds every required view by id and stores it
 * in the fragment's fields. For the four clickable views it also keeps the view and installs a
 * debouncing click listener that calls the matching fragment method. unbind reverses both steps,
 * clearing the fields and removing the listeners, and may run only once.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class Childlist_ViewBinding implements Unbinder {
  private Childlist target;

  /**
   * Kept only so unbind can remove the listeners installed on these views; the fragment's own
   * fields are nulled separately.
   */
  private View moreFabView;
  private View addNewChildView;
  private View deleteChildView;
  private View cancelBtnView;

  @UiThread
  public Childlist_ViewBinding(final Childlist target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming its description text if the id is
    // absent from source or the view has a different type.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // Found as a plain View first, so the same reference can be cast into the typed field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.more_fab, "field 'more_fab' and method 'AddChild'");
    target.more_fab = Utils.castView(view, R.id.more_fab, "field 'more_fab'", FloatingActionButton.class);
    moreFabView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a fast double tap calls AddChild once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddChild();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_child, "field 'add_new_child' and method 'add_new_child'");
    target.add_new_child = Utils.castView(view, R.id.add_new_child, "field 'add_new_child'", FloatingActionButton.class);
    addNewChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_new_child();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_child, "field 'delete_child' and method 'delete_child'");
    target.delete_child = Utils.castView(view, R.id.delete_child, "field 'delete_child'", FloatingActionButton.class);
    deleteChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_child();
      }
    });
    target.more_section = Utils.findRequiredViewAsType(source, R.id.more_section, "field 'more_section'", RelativeLayout.class);
    // No cast is needed because bg_overlay is declared as a plain View.
    target.bg_overlay = Utils.findRequiredView(source, R.id.bg_overlay, "field 'bg_overlay'");
    target.add_msg = Utils.findRequiredViewAsType(source, R.id.add_msg, "field 'add_msg'", TextView.class);
    target.delete_msg = Utils.findRequiredViewAsType(source, R.id.delete_msg, "field 'delete_msg'", TextView.class);
    // cancel_btn is an ImageView; its click runs setCancel_btn, which leaves delete mode.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'setCancel_btn'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Childlist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.more_fab = null;
    target.add_new_child = null;
    target.delete_child = null;
    target.more_section = null;
    target.bg_overlay = null;
    target.add_msg = null;
    target.delete_msg = null;
    target.cancel_btn = null;

    // Listeners are removed so these views no longer hold, through the anonymous listener classes,
    // a reference to the fragment they captured as target.
    moreFabView.setOnClickListener(null);
    moreFabView = null;
    addNewChildView.setOnClickListener(null);
    addNewChildView = null;
    deleteChildView.setOnClickListener(null);
    deleteChildView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
