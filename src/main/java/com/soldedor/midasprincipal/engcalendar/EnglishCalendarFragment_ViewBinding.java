/*
 * Binds each of the fragment's view fields from the inflated layout by id, and throws if a
 * required view is missing or has the wrong type. The arrow images get debounced click listeners
 * that forward to goleft and goRight. Keeping those two views lets unbind detach their listeners.
 * unbind also clears the fields and may run only once.
 */
package com.soldedor.midasprincipal.engcalendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EnglishCalendarFragment_ViewBinding implements Unbinder {
  private EnglishCalendarFragment target;

  private View view2131363551;

  private View view2131365102;

  @UiThread
  public EnglishCalendarFragment_ViewBinding(final EnglishCalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is the stated class.
    target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // The arrow views are found first and then cast, because the same view is needed for the
    // listener.
    view = Utils.findRequiredView(source, R.id.left_cal, "field 'left_cal' and method 'goleft'");
    target.left_cal = Utils.castView(view, R.id.left_cal, "field 'left_cal'", ImageView.class);
    view2131363551 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap moves one month.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_cal, "field 'right_cal' and method 'goRight'");
    target.right_cal = Utils.castView(view, R.id.right_cal, "field 'right_cal'", ImageView.class);
    view2131365102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRight();
      }
    });
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishCalendarFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactCalendarView = null;
    target.month = null;
    target.mListView = null;
    target.error_msg = null;
    target.left_cal = null;
    target.right_cal = null;
    target.dummy = null;

    // Detaching the listeners keeps them from calling the fragment after its views are cleared.
    view2131363551.setOnClickListener(null);
    view2131363551 = null;
    view2131365102.setOnClickListener(null);
    view2131365102 = null;
  }
}
