/*
 * Looks up the calendar, list and error views in the fragment's layout by id, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.oz.calendar.CalendarView;

public class EnglishEventFragment_ViewBinding implements Unbinder {
  private EnglishEventFragment target;

  @UiThread
  public EnglishEventFragment_ViewBinding(EnglishEventFragment target, View source) {
    this.target = target;

    target.mcalendar = Utils.findRequiredViewAsType(source, R.id.mcalendar, "field 'mcalendar'", CalendarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishEventFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcalendar = null;
    target.mListView = null;
    target.error_msg = null;
  }
}
