/*
 * Binds TeacheOnlineSearchActivity's annotated view fields to views in its layout and routes
 * askbtn clicks to askTeacher, then undoes both on unbind. The one-argument constructor searches
 * the window's decor view. Each findRequired call throws if its id is missing, and the message
 * names the field.
 */
package com.soldedor.midasprincipal.teacheronline;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class TeacheOnlineSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacheOnlineSearchActivity target;

  /**
   * The raw button view is kept so unbind can remove its click listener after the target's fields
   * are nulled.
   */
  private View askbtnView;

  @UiThread
  public TeacheOnlineSearchActivity_ViewBinding(TeacheOnlineSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacheOnlineSearchActivity_ViewBinding(final TeacheOnlineSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.askbtn, "field 'askbtn' and method 'askTeacher'");
    target.askbtn = Utils.castView(view, R.id.askbtn, "field 'askbtn'", Button.class);
    askbtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askTeacher();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    TeacheOnlineSearchActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.askbtn = null;
    target.searchView = null;

    askbtnView.setOnClickListener(null);
    askbtnView = null;

    // The base binding releases its own views only after this class has cleared its fields and
    // listener.
    super.unbind();
  }
}
