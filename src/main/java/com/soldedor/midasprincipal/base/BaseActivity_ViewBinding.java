/*
 * Wires BaseActivity's toolbar views to the activity. The constructor looks up five views by id,
 * stores them in the target's fields, and connects the menu text and the menu icon to menuClicked.
 * unbind undoes this, clearing the fields and the two click listeners so the views no longer
 * reference the activity.
 */
package com.soldedor.midasprincipal.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View viewAppBarMenu;

  private View viewDownfill;

  /**
   * Searches the whole window through its decor view.
   */
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout. The
    // quoted text appears in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, com.soldedor.midasprincipal.R.id.app_bar_title, "field 'mTitle'", TextView.class);
    target.shadow_toolbar = Utils.findRequiredView(source, com.soldedor.midasprincipal.R.id.shadow_toolbar, "field 'shadow_toolbar'");
    // The view is kept in viewAppBarMenu so unbind can remove its listener later.
    view = Utils.findRequiredView(source, com.soldedor.midasprincipal.R.id.app_bar_menu, "field 'app_bar_menu' and method 'menuClicked'");
    target.app_bar_menu = Utils.castView(view, com.soldedor.midasprincipal.R.id.app_bar_menu, "field 'app_bar_menu'", TextView.class);
    viewAppBarMenu = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling menuClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.soldedor.midasprincipal.R.id.app_tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.soldedor.midasprincipal.R.id.downfill, "field 'downfill' and method 'menuClicked'");
    target.downfill = Utils.castView(view, com.soldedor.midasprincipal.R.id.downfill, "field 'downfill'", ImageView.class);
    viewDownfill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClicked();
      }
    });
  }

  /**
   * May run only once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.shadow_toolbar = null;
    target.app_bar_menu = null;
    target.toolbar = null;
    target.downfill = null;

    viewAppBarMenu.setOnClickListener(null);
    viewAppBarMenu = null;
    viewDownfill.setOnClickListener(null);
    viewDownfill = null;
  }
}
