/*
 * Connects the views of a PracticeExamWebActivity layout to the activity's fields, wires three
 * click handlers, and undoes both on unbind. The constructor finds each required view under the
 * source view, casts it to the declared widget type and stores it on the target. The three
 * clickable views are also kept in the numbered fields so that unbind can detach their listeners.
 * Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, and then call
 * openDialog, loadData or openAnswer on the activity.
 */
package com.soldedor.midasprincipal.practiceexam;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PracticeExamWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeExamWebActivity target;

  /**
   * Held only so unbind can remove the openDialog listener from the next_menu view.
   */
  private View view2131364818;

  private View view2131362416;

  private View view2131366115;

  @UiThread
  public PracticeExamWebActivity_ViewBinding(PracticeExamWebActivity target) {
    // Uses the window's decor view as the root, so the required views are searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeExamWebActivity_ViewBinding(final PracticeExamWebActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next_menu' and method 'openDialog'");
    target.next_menu = Utils.castView(view, R.id.next_menu, "field 'next_menu'", TextView.class);
    view2131364818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
    target.summery_txt = Utils.findRequiredViewAsType(source, R.id.summery_txt, "field 'summery_txt'", WebView.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.containers = Utils.findRequiredViewAsType(source, R.id.containers, "field 'containers'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.viewans, "field 'viewans' and method 'openAnswer'");
    target.viewans = Utils.castView(view, R.id.viewans, "field 'viewans'", Button.class);
    view2131366115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAnswer();
      }
    });
    target.btn_preview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'btn_preview'", Button.class);
  }

  @Override
  public void unbind() {
    PracticeExamWebActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_menu = null;
    target.summery_txt = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.containers = null;
    target.viewans = null;
    target.btn_preview = null;

    // Removing the listeners stops these views from holding the anonymous listeners, and each of
    // those listeners references the activity.
    view2131364818.setOnClickListener(null);
    view2131364818 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131366115.setOnClickListener(null);
    view2131366115 = null;

    // The base class clears its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
