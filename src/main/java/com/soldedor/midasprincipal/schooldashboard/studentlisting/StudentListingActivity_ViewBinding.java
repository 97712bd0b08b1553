/*
 * Connects StudentListingActivity's annotated fields and its filter click handler to views in the
 * layout, and later detaches them. The constructor looks up each id under the given root view and
 * assigns it. unbind clears the same fields and the click listener, then lets the base binding
 * clear its own.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting;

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

public class StudentListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentListingActivity target;

  private View view2131363537;

  @UiThread
  public StudentListingActivity_ViewBinding(StudentListingActivity target) {
    // Without an explicit root, the window's decor view is searched, so every bound id must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListingActivity_ViewBinding(final StudentListingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and names the field
    // in its message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
    view2131363537 = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
    // ButterKnife's debouncing listener ignores taps that follow a handled one in quick
    // succession, so a double tap opens one filter sheet.
    view2131363537.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    StudentListingActivity target = this.target;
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

    super.unbind();
  }
}
