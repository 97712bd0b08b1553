/*
 * Binds HomeworkActivity's annotated fields to their views with the ButterKnife library. The
 * constructor finds each id in the source view, checks it and casts it to the field's type, and
 * gives the select_subject card a debounced click listener that calls the activity's
 * select_subject method. unbind clears every bound field, removes that listener and then lets the
 * base binding release its own state. A view missing from the layout makes the constructor throw,
 * naming the field in the message.
 */
package com.soldedor.midasprincipal.teacherapp.homework;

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

public class HomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind so a repeated unbind is caught rather than nulling fields on a released
   * activity.
   */
  private HomeworkActivity target;

  /**
   * Keeps the select_subject card so its listener can be removed in unbind even after the activity
   * field is set to null.
   */
  private View view7f0b02c9;

  @UiThread
  public HomeworkActivity_ViewBinding(HomeworkActivity target) {
    // Binds against the window's decor view, so this needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkActivity_ViewBinding(final HomeworkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.section_name = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'section_name'", TextView.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
    // One lookup serves both the field and the click handler, so the card is bound once and then
    // cast to CardView.
    view = Utils.findRequiredView(source, R.id.select_subject, "field 'select_subject' and method 'select_subject'");
    target.select_subject = Utils.castView(view, R.id.select_subject, "field 'select_subject'", CardView.class);
    view7f0b02c9 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open the
    // subject picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_subject();
      }
    });
    target.page_title = Utils.findRequiredViewAsType(source, R.id.title_book, "field 'page_title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
    target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
    target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", LinearLayout.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeworkActivity target = this.target;
    // Bindings may be released only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.class_name = null;
    target.section_name = null;
    target.subject_name = null;
    target.select_subject = null;
    target.page_title = null;
    target.right = null;
    target.left = null;
    target.booking_page = null;
    target.book_display = null;
    target.loading_spinner = null;

    // Removing the listener stops the view from holding a reference back to the activity through
    // the click callback.
    view7f0b02c9.setOnClickListener(null);
    view7f0b02c9 = null;

    // The base binding is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
