/*
 * Binds UpdateExamRoutineActivity's subject, date and time TextViews and wires their click
 * handlers, plus the update button's, on top of the bindings of BaseActivity_ViewBinding. unbind
 * removes each listener, clears the fields and then calls the base unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.updateexamroutine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class UpdateExamRoutineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateExamRoutineActivity target;

  private View subjectClickView;
  private View dateClickView;
  private View timeClickView;
  private View updateClickView;

  @UiThread
  public UpdateExamRoutineActivity_ViewBinding(UpdateExamRoutineActivity target) {
    // Binds against the window's root view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateExamRoutineActivity_ViewBinding(final UpdateExamRoutineActivity target,
      View source) {
    // The base binding runs first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Each view serves both as a field and as a click source; the message names both for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.viewsubject, "field 'viewsubject' and method 'onSelectSubject'");
    target.viewsubject = Utils.castView(view, R.id.viewsubject, "field 'viewsubject'", TextView.class);
    subjectClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a picker or request is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onSelectDate'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onSelectTime'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime();
      }
    });
    // The update button has no field; only its listener is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdate'");
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateExamRoutineActivity target = this.target;
    // Guards against a second unbind; target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewsubject = null;
    target.date = null;
    target.time = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listeners.
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
