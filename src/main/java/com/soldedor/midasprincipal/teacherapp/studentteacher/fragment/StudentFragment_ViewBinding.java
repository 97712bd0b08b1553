/*
 * Binds StudentFragment's views and its two tap handlers, and releases them on unbind. The
 * constructor looks up eight views by id and casts each to its widget type. It attaches click
 * listeners that forward taps on the error message to onErrormsg and taps on the class-code label
 * to classcode. The two clicked views are held here so unbind can remove their listeners after
 * clearing the target's fields.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StudentFragment_ViewBinding implements Unbinder {
  private StudentFragment target;

  /**
   * These views are kept only so unbind can detach the listeners set in the constructor.
   */
  private View errorMsgClickView;
  private View classcodeClickView;

  @UiThread
  public StudentFragment_ViewBinding(final StudentFragment target, View source) {
    this.target = target;

    target.page_title = Utils.findRequiredViewAsType(source, R.id.title_book, "field 'page_title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
    target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
    target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", LinearLayout.class);
    View view;
    // The error message is looked up once and used both as a field and as a click source. The
    // lookup throws if the id is missing, and the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'onErrormsg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    errorMsgClickView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrormsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.classcode, "field 'classcode' and method 'classcode'");
    target.classcode = Utils.castView(view, R.id.classcode, "field 'classcode'", TextView.class);
    classcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classcode();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentFragment target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_title = null;
    target.right = null;
    target.left = null;
    target.booking_page = null;
    target.book_display = null;
    target.error_msg = null;
    target.classcode = null;
    target.loading_spinner = null;

    // Removing the listeners stops later taps from calling into the fragment after unbind.
    errorMsgClickView.setOnClickListener(null);
    errorMsgClickView = null;
    classcodeClickView.setOnClickListener(null);
    classcodeClickView = null;
  }
}
