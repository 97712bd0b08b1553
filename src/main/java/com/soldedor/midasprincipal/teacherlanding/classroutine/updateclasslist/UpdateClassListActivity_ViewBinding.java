/*
 * Attaches UpdateClassListActivity's views and click handlers, and unbind undoes all of it. The
 * constructor looks up each required view under the given root, assigns it to the activity field
 * and wires a debouncing click listener that calls the matching handler. The activity form of the
 * constructor uses the window's decor view as the root, so binding must follow setting the content
 * view. Each clickable view is also kept in its own field so unbind can remove its listener.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class UpdateClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private UpdateClassListActivity target;

  private View subjectClickable;
  private View teacherClickable;
  private View checkBoxClickable;
  private View fromTimeClickable;
  private View toTimeClickable;
  private View updateButtonClickable;

  @UiThread
  public UpdateClassListActivity_ViewBinding(UpdateClassListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdateClassListActivity_ViewBinding(final UpdateClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each lookup. findRequiredView fails with the quoted description if an id is
    // absent from the layout, and castView fails the same way if the view has the wrong type.
    View view;
    view = Utils.findRequiredView(source, R.id.viewsubject, "field 'viewsubject' and method 'onSubject'");
    target.viewsubject = Utils.castView(view, R.id.viewsubject, "field 'viewsubject'", TextView.class);
    subjectClickable = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
    // previous one has been handled, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewteacher, "field 'viewteacher' and method 'onTeacher'");
    target.viewteacher = Utils.castView(view, R.id.viewteacher, "field 'viewteacher'", TextView.class);
    teacherClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box, "field 'check_box' and method 'onCheck'");
    target.check_box = Utils.castView(view, R.id.check_box, "field 'check_box'", CheckBox.class);
    checkBoxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    // These two views have no click handler, so each is found and cast in one step and needs no
    // listener cleanup.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.from_time, "field 'from_time' and method 'onFromtime'");
    target.from_time = Utils.castView(view, R.id.from_time, "field 'from_time'", TextView.class);
    fromTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_time, "field 'to_time' and method 'onTotime'");
    target.to_time = Utils.castView(view, R.id.to_time, "field 'to_time'", TextView.class);
    toTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotime();
      }
    });
    // The update button is only a click target; the activity holds no field for it, so only the
    // listener is tracked.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdate'");
    updateButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateClassListActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewsubject = null;
    target.viewteacher = null;
    target.check_box = null;
    target.rl_layout = null;
    target.et_title = null;
    target.from_time = null;
    target.to_time = null;

    // Removing the listeners means the released views no longer reach the activity through the
    // anonymous listener classes.
    subjectClickable.setOnClickListener(null);
    subjectClickable = null;
    teacherClickable.setOnClickListener(null);
    teacherClickable = null;
    checkBoxClickable.setOnClickListener(null);
    checkBoxClickable = null;
    fromTimeClickable.setOnClickListener(null);
    fromTimeClickable = null;
    toTimeClickable.setOnClickListener(null);
    toTimeClickable = null;
    updateButtonClickable.setOnClickListener(null);
    updateButtonClickable = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
