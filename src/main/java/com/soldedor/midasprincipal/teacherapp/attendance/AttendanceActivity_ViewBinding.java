/*
 * Connects AttendanceActivity's annotated fields to views by id and routes clicks on
 * select_subject to its select_subject method; unbind undoes both. The one-argument constructor
 * uses the window's decor view as the search root. The base binding is set up first in the
 * constructor and released last in unbind.
 */
package com.soldedor.midasprincipal.teacherapp.attendance;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceActivity target;

  /**
   * Holds the select_subject view so that unbind can remove its click listener.
   */
  private View view2131365225;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.section_name = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'section_name'", TextView.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
    // This view is both a field and a click source, so it is looked up once with findRequiredView
    // and then cast to CardView.
    view = Utils.findRequiredView(source, R.id.select_subject, "field 'select_subject' and method 'select_subject'");
    target.select_subject = Utils.castView(view, R.id.select_subject, "field 'select_subject'", CardView.class);
    view2131365225 = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has handled, so a
    // fast double tap does not open ClassSearchActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_subject();
      }
    });
    // atline stays a plain View, so no cast is needed.
    target.atline = Utils.findRequiredView(source, R.id.atline, "field 'atline'");
    target.page_title = Utils.findRequiredViewAsType(source, R.id.title_book, "field 'page_title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
    target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
    target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", LinearLayout.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.class_name = null;
    target.section_name = null;
    target.subject_name = null;
    target.select_subject = null;
    target.atline = null;
    target.page_title = null;
    target.right = null;
    target.left = null;
    target.booking_page = null;
    target.book_display = null;
    target.loading_spinner = null;

    view2131365225.setOnClickListener(null);
    view2131365225 = null;

    // The base binding is released after this class has cleared its own fields.
    super.unbind();
  }
}
