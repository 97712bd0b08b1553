/*
 * Binds the landing activity's fragment container, tab bar, school name, address and logo views to
 * its fields, and makes the navigation image call the activity's end method. The one-argument
 * constructor searches the window's decor view, and the two-argument one runs the base binding
 * before its own lookups. unbind clears every field, removes the click listener and then calls the
 * base unbind; a second call throws.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class TLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TLandingActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View imgNavView;

  @UiThread
  public TLandingActivity_ViewBinding(TLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TLandingActivity_ViewBinding(final TLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fragment_box = Utils.findRequiredViewAsType(source, R.id.fragment_box, "field 'fragment_box'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.teacher_tabs, "field 'tabs'", TabLayout.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'school_logo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_nav, "method 'end'");
    imgNavView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so end runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
  }

  @Override
  public void unbind() {
    TLandingActivity target = this.target;
    // A null target means unbind has already run, so a second release fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_box = null;
    target.tabs = null;
    target.school = null;
    target.address = null;
    target.school_logo = null;

    // Clearing the listener releases the anonymous class's hold on the activity.
    imgNavView.setOnClickListener(null);
    imgNavView = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
