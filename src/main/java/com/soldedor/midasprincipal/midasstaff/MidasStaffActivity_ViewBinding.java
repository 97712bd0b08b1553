/*
 * Binds MidasStaffActivity's attendance_btn field and connects four views to its click methods:
 * attendance, task, evaluation and location. Only attendance_btn is stored on the activity; the
 * other three views are found only to attach listeners. Each view is still kept in a private field
 * so unbind can detach it. The one-argument constructor searches from the window's decor view, and
 * every lookup is required, so a missing id throws when binding. Each click goes through a
 * debouncing listener so rapid repeat taps do not open a screen twice. unbind may be called only
 * once; it clears the field, removes all four listeners, then lets the superclass clean up.
 */
package com.soldedor.midasprincipal.midasstaff;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MidasStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MidasStaffActivity target;

  private View view2131361956;

  private View view2131365411;

  private View view2131365141;

  private View view2131365144;

  @UiThread
  public MidasStaffActivity_ViewBinding(MidasStaffActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MidasStaffActivity_ViewBinding(final MidasStaffActivity target, View source) {
    // The superclass binds BaseActivity's fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The same view serves as the attendance_btn field and as the click source for
    // setAttendance_btn.
    view = Utils.findRequiredView(source, R.id.attendance_btn, "field 'attendance_btn' and method 'setAttendance_btn'");
    target.attendance_btn = Utils.castView(view, R.id.attendance_btn, "field 'attendance_btn'", CardView.class);
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttendance_btn();
      }
    });
    // task_btn is found only to attach a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.task_btn, "method 'setTask_btn'");
    view2131365411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTask_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_eval, "method 'evaluateSchool'");
    view2131365141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_location, "method 'schoolLocation'");
    view2131365144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schoolLocation();
      }
    });
  }

  @Override
  public void unbind() {
    MidasStaffActivity target = this.target;
    // Clearing target first makes a second call throw instead of detaching listeners from views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendance_btn = null;

    // Each stored view has its listener removed, so its view no longer holds a reference to the
    // activity through the listener.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131365411.setOnClickListener(null);
    view2131365411 = null;
    view2131365141.setOnClickListener(null);
    view2131365141 = null;
    view2131365144.setOnClickListener(null);
    view2131365144 = null;

    super.unbind();
  }
}
