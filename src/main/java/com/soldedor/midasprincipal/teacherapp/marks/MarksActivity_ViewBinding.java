/*
 * Connects the activity_marks views to MarksActivity's fields and sends clicks on the subject
 * label, class selector, marks field and exam button to the same-named methods through debouncing
 * listeners. The constructor runs after the content view exists because every lookup is required
 * and fails on a missing view; unbind clears each field and listener and throws if called a second
 * time.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding for MarksActivity layered on the bindings of BaseActivity_ViewBinding.
 */
public class MarksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View view2131365360;

  private View view2131365220;

  private View view2131363645;

  private View view2131362481;

  @UiThread
  public MarksActivity_ViewBinding(MarksActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksActivity_ViewBinding(final MarksActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the view is missing or has another type.
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.section_name = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'section_name'", TextView.class);
    // Views with both a field and a click handler are found once, cast for the field, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.subject_name, "field 'subject_name' and method 'subject_name'");
    target.subject_name = Utils.castView(view, R.id.subject_name, "field 'subject_name'", TextView.class);
    view2131365360 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subject_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_class, "field 'select_class' and method 'select_class'");
    target.select_class = Utils.castView(view, R.id.select_class, "field 'select_class'", RelativeLayout.class);
    view2131365220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_class();
      }
    });
    view = Utils.findRequiredView(source, R.id.marks_field, "field 'marks_field' and method 'marks_field'");
    target.marks_field = Utils.castView(view, R.id.marks_field, "field 'marks_field'", RelativeLayout.class);
    view2131363645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marks_field();
      }
    });
    target.tfm = Utils.findRequiredViewAsType(source, R.id.tfm, "field 'tfm'", TextView.class);
    target.tpm = Utils.findRequiredViewAsType(source, R.id.tpm, "field 'tpm'", TextView.class);
    target.pfm = Utils.findRequiredViewAsType(source, R.id.pfm, "field 'pfm'", TextView.class);
    target.ppm = Utils.findRequiredViewAsType(source, R.id.ppm, "field 'ppm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exam, "field 'exam' and method 'exam'");
    target.exam = Utils.castView(view, R.id.exam, "field 'exam'", Button.class);
    view2131362481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam();
      }
    });
    target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarksActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.section_name = null;
    target.subject_name = null;
    target.select_class = null;
    target.marks_field = null;
    target.tfm = null;
    target.tpm = null;
    target.pfm = null;
    target.ppm = null;
    target.exam = null;
    target.attListView = null;
    target.error_msg = null;
    target.reload = null;

    // Listeners are removed so the views stop calling into the activity.
    view2131365360.setOnClickListener(null);
    view2131365360 = null;
    view2131365220.setOnClickListener(null);
    view2131365220 = null;
    view2131363645.setOnClickListener(null);
    view2131363645 = null;
    view2131362481.setOnClickListener(null);
    view2131362481 = null;

    // Base bindings are released last.
    super.unbind();
  }
}
