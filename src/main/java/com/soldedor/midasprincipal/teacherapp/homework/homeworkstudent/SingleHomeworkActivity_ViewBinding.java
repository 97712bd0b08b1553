/*
 * Binds SingleHomeworkActivity's list, error text, save button and refresh layout by view id and
 * routes save button clicks to its save_btn method; unbind reverses this. Each lookup requires the
 * view to exist in the source view tree.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SingleHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleHomeworkActivity target;

  /**
   * Held so unbind can remove the click listener from the save button.
   */
  private View view7f0a0d0c;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public SingleHomeworkActivity_ViewBinding(SingleHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleHomeworkActivity_ViewBinding(final SingleHomeworkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", FloatingActionButton.class);
    view7f0a0d0c = view;
    // The debouncing listener calls save_btn from doClick and filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipyRefreshLayout.class);
  }

  /**
   * A second call throws, because target is cleared on the first; the fields are nulled and the
   * listener removed before the base class unbinds.
   */
  @Override
  public void unbind() {
    SingleHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.save_btn = null;
    target.reload = null;

    view7f0a0d0c.setOnClickListener(null);
    view7f0a0d0c = null;

    super.unbind();
  }
}
