/*
 * Connects SectionActivity's annotated fields and click handler to views in its layout. The
 * constructor looks each id up under the root view, casts it and stores it into the activity. It
 * also routes img_cross clicks to closeActivity. unbind reverses this by clearing the fields and
 * the listener, and it may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SectionActivity target;

  private View imgCrossView;

  @UiThread
  public SectionActivity_ViewBinding(SectionActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SectionActivity_ViewBinding(final SectionActivity target, View source) {
    // The base class binds its own fields before this class binds the section-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id or holds a different view type, so a layout change fails
    // at creation rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_cross, "field 'img_cross' and method 'closeActivity'");
    target.img_cross = Utils.castView(view, R.id.img_cross, "field 'img_cross'", ImageView.class);
    // Kept only so unbind can detach the listener.
    imgCrossView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap calls closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    SectionActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_cross = null;
    target.err_msg = null;

    imgCrossView.setOnClickListener(null);
    imgCrossView = null;

    // Subclass fields are cleared before the base class releases its own.
    super.unbind();
  }
}
