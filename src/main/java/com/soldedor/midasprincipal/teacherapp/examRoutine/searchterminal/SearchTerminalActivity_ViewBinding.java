/*
 * Binds SearchTerminalActivity's annotated fields to their views with the ButterKnife library. The
 * constructor finds each view by id in the source view, casts it to the field's type, and attaches
 * a debounced click listener to error_msg that calls the activity's error_msg method. unbind
 * reverses this by clearing the fields and the listener.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SearchTerminalActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchTerminalActivity target;

  /**
   * Holds the error_msg view on its own so unbind can still remove its click listener after the
   * activity field is cleared.
   */
  private View view7f0b0130;

  @UiThread
  public SearchTerminalActivity_ViewBinding(SearchTerminalActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTerminalActivity_ViewBinding(final SearchTerminalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0b0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchTerminalActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_spinner = null;
    target.error_msg = null;
    target.reload = null;
    target.searchList = null;

    view7f0b0130.setOnClickListener(null);
    view7f0b0130 = null;

    super.unbind();
  }
}
