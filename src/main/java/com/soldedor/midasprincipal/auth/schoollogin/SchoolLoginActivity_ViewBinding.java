/*
 * Binds the school login activity's view pager, tab layout and two text views to its fields after
 * the base binding has run, and clears them again on unbind. The views are looked up by id inside
 * the given source view.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolLoginActivity target;

  @UiThread
  public SchoolLoginActivity_ViewBinding(SchoolLoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLoginActivity_ViewBinding(SchoolLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewpager =
        Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout =
        Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.schoolname =
        Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolLoginActivity target = this.target;
    if (target == null) {
      // A second unbind fails here because the target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.schoolname = null;
    target.address = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
