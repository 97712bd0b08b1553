/*
 * Binds ProfileActivity's ViewPager and TabLayout by id on top of the bindings
 * BaseActivity_ViewBinding makes. The one-argument constructor uses the window's decor view as the
 * root. unbind clears this class's two fields and then calls super.unbind; calling it twice throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    // The base bindings are made first, before this class's own fields are filled.
    super(target, source);

    this.target = target;

    target.profile_page = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profile_page'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_page = null;
    target.tabLayout = null;

    // The superclass is unbound last, after this class's fields are nulled.
    super.unbind();
  }
}
