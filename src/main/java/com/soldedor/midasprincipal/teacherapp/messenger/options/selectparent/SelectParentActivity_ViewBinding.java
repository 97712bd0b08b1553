/*
 * Connects SelectParentActivity's fields to the views in its layout, and routes clicks on btn_nxt
 * and all_btn to the activity methods of the same names. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the fields and click listeners and can run only
 * once; the base class handles its own bindings through super.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SelectParentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectParentActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields have been set to
   * null.
   */
  private View viewBtnNxt;

  private View viewAllBtn;

  @UiThread
  public SelectParentActivity_ViewBinding(SelectParentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectParentActivity_ViewBinding(final SelectParentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not in the layout. The message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btn_nxt, "field 'btn_nxt' and method 'btn_nxt'");
    target.btn_nxt = Utils.castView(view, R.id.btn_nxt, "field 'btn_nxt'", Button.class);
    viewBtnNxt = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not open two chats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nxt();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    viewAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_btn();
      }
    });
    target.title_of = Utils.findRequiredViewAsType(source, R.id.title_of, "field 'title_of'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  /**
   * Sets target to null first, so a second call throws IllegalStateException. Removing the
   * listeners from the saved views stops those views from keeping the activity reachable.
   */
  @Override
  public void unbind() {
    SelectParentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nxt = null;
    target.mListView = null;
    target.error_msg = null;
    target.all_btn = null;
    target.title_of = null;
    target.reload = null;

    viewBtnNxt.setOnClickListener(null);
    viewBtnNxt = null;
    viewAllBtn.setOnClickListener(null);
    viewAllBtn = null;

    super.unbind();
  }
}
