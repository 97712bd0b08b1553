/*
 * Connects SingleHomeworkFragment to its layout: it finds the five views by id, assigns them to
 * the fragment's fields, and attaches click listeners that call showDownloads and setError_msg.
 * The two clickable views are kept in fields so unbind can detach their listeners after nulling
 * the fragment's fields.
 */
package com.soldedor.midasprincipal.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class SingleHomeworkFragment_ViewBinding implements Unbinder {
  private SingleHomeworkFragment target;

  private View view2131365259;

  private View view2131362416;

  @UiThread
  public SingleHomeworkFragment_ViewBinding(final SingleHomeworkFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same found view can be both stored in the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.show_downloads, "field 'show_downloads' and method 'showDownloads'");
    target.show_downloads = Utils.castView(view, R.id.show_downloads, "field 'show_downloads'", RelativeLayout.class);
    view2131365259 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not open two browsers or start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownloads();
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // A tap on the error view calls setError_msg, which reruns loadData.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'setError_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setError_msg();
      }
    });
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleHomeworkFragment target = this.target;
    // unbind may run only once; target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_downloads = null;
    target.slider = null;
    target.loading_spinner = null;
    target.error_msg = null;
    target.dummy = null;

    // Removing the listeners ensures the views no longer hold the fragment through the anonymous
    // listener classes.
    view2131365259.setOnClickListener(null);
    view2131365259 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
