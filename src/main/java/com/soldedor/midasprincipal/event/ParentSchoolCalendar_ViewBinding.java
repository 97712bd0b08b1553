/*
 * Looks up the Adbs calendar, the error view and the event list by id in source and assigns them
 * to ParentSchoolCalendar's fields; unbind clears them again.
 */
package com.soldedor.midasprincipal.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ParentSchoolCalendar_ViewBinding implements Unbinder {
  private ParentSchoolCalendar target;

  @UiThread
  public ParentSchoolCalendar_ViewBinding(ParentSchoolCalendar target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSchoolCalendar target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.error_msg = null;
    target.mListView = null;
  }
}
