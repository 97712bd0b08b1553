/*
 * Connects an EventsFragment to the views inside a given layout view. The constructor looks up the
 * calendar, list and error views by id and type, and fails if a required view is missing or of the
 * wrong type. It also attaches a click listener to the error view that calls the fragment's
 * error_msg(). unbind clears those fields and the listener, and it works only once.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  /**
   * Keeps the error view so unbind can remove its click listener.
   */
  private View view2131362416;

  @UiThread
  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    View view;
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    // DebouncingOnClickListener suppresses quick repeat clicks, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // The target is set to null first, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.mListView = null;
    target.error_msg = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
