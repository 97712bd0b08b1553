/*
 * Connects NewSingleMarksFragment to its layout: the constructor looks up each annotated view in
 * the given root and assigns it to the matching fragment field. It also attaches a click listener
 * on the marks field that calls the fragment's marks_field method, which opens the edit dialog.
 * unbind reverses both steps, clearing the fields and the listener. It can run only once per
 * instance, so a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.marks.newsimplemarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class NewSingleMarksFragment_ViewBinding implements Unbinder {
  private NewSingleMarksFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View marksFieldView;

  @UiThread
  public NewSingleMarksFragment_ViewBinding(final NewSingleMarksFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing from the layout or the view has a
    // different type, so any layout change must keep these ids and types.
    target.tfm = Utils.findRequiredViewAsType(source, R.id.tfm, "field 'tfm'", TextView.class);
    target.tpm = Utils.findRequiredViewAsType(source, R.id.tpm, "field 'tpm'", TextView.class);
    target.pfm = Utils.findRequiredViewAsType(source, R.id.pfm, "field 'pfm'", TextView.class);
    target.ppm = Utils.findRequiredViewAsType(source, R.id.ppm, "field 'ppm'", TextView.class);
    target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    target.tm_view = Utils.findRequiredViewAsType(source, R.id.tm_view, "field 'tm_view'", RelativeLayout.class);
    target.pm_view = Utils.findRequiredViewAsType(source, R.id.pm_view, "field 'pm_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.marks_field, "method 'marks_field'");
    marksFieldView = view;
    // Butter Knife's debouncing listener ignores extra clicks that arrive in quick succession, so
    // a double tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.marks_field();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSingleMarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call to unbind fails the null check above.
    this.target = null;

    target.tfm = null;
    target.tpm = null;
    target.pfm = null;
    target.ppm = null;
    target.attListView = null;
    target.error_msg = null;
    target.reload = null;
    target.tm_view = null;
    target.pm_view = null;

    // Removing the listener stops the view from holding a reference back to the fragment through
    // the anonymous listener.
    marksFieldView.setOnClickListener(null);
    marksFieldView = null;
  }
}
