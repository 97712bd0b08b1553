/*
 * Finds the four views NewMarkSheetFragment needs by id, casts each one to its field type, and
 * clears them again on unbind; no click handlers are attached.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class NewMarkSheetFragment_ViewBinding implements Unbinder {
  private NewMarkSheetFragment target;

  @UiThread
  public NewMarkSheetFragment_ViewBinding(NewMarkSheetFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_homework_landing, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMarkSheetFragment target = this.target;
    // Calling unbind a second time fails here, because the target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
    target.progress = null;
    target.swiper = null;
    target.error_view = null;
    target.recyclerView = null;
  }
}
