/*
 * Connects TeacherListingActivity's view fields and its filter click to the views of its layout,
 * and disconnects them again. The constructor looks up each id under the given root and assigns
 * the matching field, then routes the filter layout's click to openFilter through a debouncing
 * listener. unbind reverses every step and may be called only once.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TeacherListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherListingActivity target;

  /**
   * Kept so unbind can detach the click listener from the filter layout.
   */
  private View view2131363537;

  @UiThread
  public TeacherListingActivity_ViewBinding(TeacherListingActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListingActivity_ViewBinding(final TeacherListingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
    view2131363537 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherListingActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.text_filter = null;
    target.school_name = null;

    view2131363537.setOnClickListener(null);
    view2131363537 = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
