/*
 * Connects CalanderActivity's annotated view fields and click handlers to the views in its layout,
 * and undoes this on unbind.
 */
package com.soldedor.midasprincipal.event;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CalanderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CalanderActivity target;

  private View view2131363551;

  private View view2131365102;

  @UiThread
  public CalanderActivity_ViewBinding(CalanderActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalanderActivity_ViewBinding(final CalanderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.left_cal, "field 'left_cal' and method 'goleft'");
    target.left_cal = Utils.castView(view, R.id.left_cal, "field 'left_cal'", ImageView.class);
    // The clicked views are kept so that unbind can remove their listeners.
    view2131363551 = view;
    // The debouncing listener drops a click that arrives straight after another, then calls
    // goleft.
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
  public void unbind() {
    CalanderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactCalendarView = null;
    target.month = null;
    target.mListView = null;
    target.error_msg = null;
    target.left_cal = null;
    target.right_cal = null;
    target.dummy = null;

    view2131363551.setOnClickListener(null);
    view2131363551 = null;
    view2131365102.setOnClickListener(null);
    view2131365102 = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
