/*
 * Connects OptionParent's six view fields and its all_btn click handler to the inflated layout,
 * and clears them again on unbind.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OptionParent_ViewBinding implements Unbinder {
  private OptionParent target;

  private View view7f0a0063;

  @UiThread
  public OptionParent_ViewBinding(final OptionParent target, View source) {
    this.target = target;

    View view;
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.title_of = Utils.findRequiredViewAsType(source, R.id.title_of, "field 'title_of'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", Button.class);
    // The button is kept in view7f0a0063 so that unbind can detach its listener later.
    view7f0a0063 = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap does not
    // start the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_btn();
      }
    });
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_spinner = null;
    target.error_msg = null;
    target.title_of = null;
    target.all_btn = null;
    target.searchList = null;
    target.reload = null;

    view7f0a0063.setOnClickListener(null);
    view7f0a0063 = null;
  }
}
