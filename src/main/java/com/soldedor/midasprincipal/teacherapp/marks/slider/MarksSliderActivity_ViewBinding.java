/*
 * Looks up the eight views of MarksSliderActivity by id in a given view and assigns them to its
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity's window decor view. Any missing id or wrong view type makes the lookup throw, which
 * stops the binding.
 */
package com.soldedor.midasprincipal.teacherapp.marks.slider;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MarksSliderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksSliderActivity target;

  @UiThread
  public MarksSliderActivity_ViewBinding(MarksSliderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksSliderActivity_ViewBinding(MarksSliderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Field names differ from the ids in places (booking_viewpager goes to booking_page,
    // title_book to page_title); the quoted strings only label the error message.
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", Button.class);
    target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
    target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.page_title = Utils.findRequiredViewAsType(source, R.id.title_book, "field 'page_title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarksSliderActivity target = this.target;
    // Unbinding twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam = null;
    target.booking_page = null;
    target.book_display = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.page_title = null;
    target.right = null;
    target.left = null;

    // This activity's fields are cleared before the base class unbinds its own.
    super.unbind();
  }
}
