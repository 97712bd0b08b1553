/*
 * Binds SchoolProfileActivity's annotated view fields and sends ic_back clicks to goBack, on top
 * of the bindings set up by the BaseActivity_ViewBinding superclass. unbind first clears this
 * class's fields and the back-button listener, then calls super.unbind so the base bindings are
 * released too. A second unbind throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherlanding.profile;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This class keeps its own reference to the activity, separate from the superclass's, and nulls
   * it in its own unbind.
   */
  private SchoolProfileActivity target;

  /**
   * Keeps the ic_back view so unbind can remove its listener after the activity's ic_back field
   * has been nulled.
   */
  private View view2131363403;

  @UiThread
  public SchoolProfileActivity_ViewBinding(SchoolProfileActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolProfileActivity_ViewBinding(final SchoolProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.alt_toolbar = Utils.findRequiredViewAsType(source, R.id.alt_toolbar, "field 'alt_toolbar'", RelativeLayout.class);
    // Fetched as a plain View because it serves both the ic_back field and the click handler;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'goBack'");
    target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);
    view2131363403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_appbar = Utils.findRequiredViewAsType(source, R.id.tv_appbar, "field 'tv_appbar'", TextView.class);
    target.app_bar_title = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'app_bar_title'", TextView.class);
    target.app_tool_bar = Utils.findRequiredViewAsType(source, R.id.app_tool_bar, "field 'app_tool_bar'", Toolbar.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", RelativeLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.profile_page = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profile_page'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SchoolProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alt_toolbar = null;
    target.ic_back = null;
    target.tv_appbar = null;
    target.app_bar_title = null;
    target.app_tool_bar = null;
    target.img_layout = null;
    target.img_bg = null;
    target.profile_page = null;
    target.tabLayout = null;

    view2131363403.setOnClickListener(null);
    view2131363403 = null;

    // Called last, so the base bindings are cleared only after this class's fields and listener.
    super.unbind();
  }
}
