/*
 * Binds the activity's layout views to its fields by id and routes taps on the exam button to
 * exam() through a debouncing listener. unbind reverses every assignment. Each lookup is required,
 * so a layout lacking one of these ids fails during binding instead of leaving a field null.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ExamRoutineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamRoutineActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View examView;

  @UiThread
  public ExamRoutineActivity_ViewBinding(ExamRoutineActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRoutineActivity_ViewBinding(final ExamRoutineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exam, "field 'exam' and method 'exam'");
    target.exam = Utils.castView(view, R.id.exam, "field 'exam'", Button.class);
    examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam();
      }
    });
    target.page_title = Utils.findRequiredViewAsType(source, R.id.title_book, "field 'page_title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
    target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
    target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", RelativeLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ExamRoutineActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam = null;
    target.page_title = null;
    target.right = null;
    target.left = null;
    target.booking_page = null;
    target.book_display = null;
    target.error_msg = null;
    target.loading_spinner = null;

    examView.setOnClickListener(null);
    examView = null;

    // Base-class bindings are released after this class's own fields.
    super.unbind();
  }
}
