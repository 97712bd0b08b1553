/*
 * ButterKnife binding that fills the activity's tab bar and pager fields from its layout, clears
 * them on unbind, and chains to the base binding for inherited views.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class UserStatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserStatActivity target;

  @UiThread
  public UserStatActivity_ViewBinding(UserStatActivity target) {
    // Uses the window's decor view as the root to search, so both ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStatActivity_ViewBinding(UserStatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stat_tab = Utils.findRequiredViewAsType(source, R.id.stat_tab, "field 'stat_tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserStatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.stat_tab = null;
    target.viewpager = null;

    super.unbind();
  }
}
