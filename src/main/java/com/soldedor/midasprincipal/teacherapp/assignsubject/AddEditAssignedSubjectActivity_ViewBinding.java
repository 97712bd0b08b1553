/*
 * Binds the three TextViews and the assign button of AddEditAssignedSubjectActivity and routes
 * clicks: btnAssign to onAssign, and the class, section and subject dropdown views to onClass,
 * onSection and onSubject. Each clickable view is kept in its own field so unbind can remove its
 * listener. unbind also nulls the activity's bound fields, and calling it twice throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddEditAssignedSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddEditAssignedSubjectActivity target;

  private View view7f0a00ed;

  private View view7f0a018b;

  private View view7f0a0d59;

  private View view7f0a0ded;

  @UiThread
  public AddEditAssignedSubjectActivity_ViewBinding(AddEditAssignedSubjectActivity target) {
    // The window's decor view serves as the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditAssignedSubjectActivity_ViewBinding(AddEditAssignedSubjectActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so a layout
    // mismatch fails at creation, not later.
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_section = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tv_section'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing btnAssign reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.btnAssign, "field 'btnAssign' and method 'onAssign'");
    // castView throws if the view found is not a Button.
    target.btnAssign = Utils.castView(view, R.id.btnAssign, "field 'btnAssign'", Button.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssign();
      }
    });
    // The dropdown views are bound only for clicks; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.class_dropdown, "method 'onClass'");
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClass();
      }
    });
    // The same view variable is reused for each lookup; the view7f0a fields keep the references
    // that unbind needs.
    view = Utils.findRequiredView(source, R.id.section_dropdown, "method 'onSection'");
    view7f0a0d59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSection();
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_dropdown, "method 'onSubject'");
    view7f0a0ded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubject();
      }
    });
  }

  @Override
  public void unbind() {
    AddEditAssignedSubjectActivity target = this.target;
    // A second unbind is refused, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class = null;
    target.tv_section = null;
    target.tv_subject = null;
    target.btnAssign = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a0d59.setOnClickListener(null);
    view7f0a0d59 = null;
    view7f0a0ded.setOnClickListener(null);
    view7f0a0ded = null;

    // The base class releases its own bindings last, after this level's fields are cleared.
    super.unbind();
  }
}
