/*
 * Connects the attendance activity's five view fields to views found by id, wires a tap on the
 * filter layout to openFilter, and undoes both on unbind. The one-argument constructor searches
 * the window's decor view, and the base class binding runs before this class's.
 */
package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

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

public class ClasslistSAActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClasslistSAActivity target;

  /**
   * Holds the filter layout so that unbind can detach its click listener.
   */
  private View view2131363537;

  @UiThread
  public ClasslistSAActivity_ViewBinding(ClasslistSAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClasslistSAActivity_ViewBinding(final ClasslistSAActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
    // Throws if the filter layout id is missing, and the message names openFilter.
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
    view2131363537 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap opens only one filter sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ClasslistSAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.text_filter = null;
    target.school_name = null;

    // Detaching the listener stops a later tap from calling openFilter on the released activity.
    view2131363537.setOnClickListener(null);
    view2131363537 = null;

    super.unbind();
  }
}
