/*
 * Connects PracticeExamSheetDownloaderActivity's save button and WebView to their views and sends
 * save-button clicks to savePic; unbind clears both fields and the listener.
 */
package com.soldedor.midasprincipal.practiceexam;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class PracticeExamSheetDownloaderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeExamSheetDownloaderActivity target;

  private View view2131362054;

  @UiThread
  public PracticeExamSheetDownloaderActivity_ViewBinding(PracticeExamSheetDownloaderActivity target) {
    // Uses the window's decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeExamSheetDownloaderActivity_ViewBinding(final PracticeExamSheetDownloaderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // These are required lookups, so a layout without one of these ids throws an exception naming
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'savePic'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view2131362054 = view;
    // The listener is debounced, so a quick double tap triggers savePic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePic();
      }
    });
    target.summery_txt = Utils.findRequiredViewAsType(source, R.id.summery_txt, "field 'summery_txt'", WebView.class);
  }

  @Override
  public void unbind() {
    PracticeExamSheetDownloaderActivity target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.summery_txt = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view2131362054.setOnClickListener(null);
    view2131362054 = null;

    super.unbind();
  }
}
