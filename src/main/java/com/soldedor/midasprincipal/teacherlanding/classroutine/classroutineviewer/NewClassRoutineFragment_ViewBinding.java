/*
 * Assigns and clears the five view fields of NewClassRoutineFragment, mapping layout id
 * layout_holiday to field tv_holiday and recycler to recyclerView. Each lookup fails when its id
 * is missing from the source view or belongs to another class. unbind clears the target first, so
 * calling it twice throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class NewClassRoutineFragment_ViewBinding implements Unbinder {
  private NewClassRoutineFragment target;

  @UiThread
  public NewClassRoutineFragment_ViewBinding(NewClassRoutineFragment target, View source) {
    this.target = target;

    target.tv_holiday = Utils.findRequiredViewAsType(source, R.id.layout_holiday, "field 'tv_holiday'", LinearLayout.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassRoutineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views once unbound.
    target.tv_holiday = null;
    target.swiper = null;
    target.progress = null;
    target.error_msg = null;
    target.recyclerView = null;
  }
}
