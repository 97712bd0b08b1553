/*
 * Binds UpdateTeacherProfileActivity's text, image, checkbox and IconView fields to views found by
 * ID. It wires three debounced click routes: edit_all to onEdit, btn_suspend to onTest, and
 * btn_assign to onAssign. BaseActivity_ViewBinding handles the base class's bindings; its
 * constructor runs first and its unbind runs last, after this class has cleared its own fields and
 * listeners. unbind may be called only once.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.IconView;

public class UpdateTeacherProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateTeacherProfileActivity target;

  /**
   * The three saved views are the clickable ones: edit_all, btn_suspend and btn_assign, in that
   * order. They are kept so unbind can remove their listeners.
   */
  private View view2131362392;

  private View view2131362057;

  private View view2131362034;

  @UiThread
  public UpdateTeacherProfileActivity_ViewBinding(UpdateTeacherProfileActivity target) {
    // With no root given, the window's decor view is searched, so every bound ID must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTeacherProfileActivity_ViewBinding(final UpdateTeacherProfileActivity target,
      View source) {
    // The superclass binds its own fields from the same root before this class binds the subclass
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.subject_txt = Utils.findRequiredViewAsType(source, R.id.subject_txt, "field 'subject_txt'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.edit_image = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'edit_image'", ImageView.class);
    // edit_all is needed both as a field and as the onEdit trigger, so it is found once as a View
    // and then cast to Button.
    view = Utils.findRequiredView(source, R.id.edit_all, "field 'edit_all' and method 'onEdit'");
    target.edit_all = Utils.castView(view, R.id.edit_all, "field 'edit_all'", Button.class);
    view2131362392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.teachername = Utils.findRequiredViewAsType(source, R.id.teachername, "field 'teachername'", IconView.class);
    target.teacherserial = Utils.findRequiredViewAsType(source, R.id.teacherserial, "field 'teacherserial'", IconView.class);
    target.teachergender = Utils.findRequiredViewAsType(source, R.id.teachergender, "field 'teachergender'", IconView.class);
    target.teachermobile = Utils.findRequiredViewAsType(source, R.id.teachermobile, "field 'teachermobile'", IconView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tv_validtill = Utils.findRequiredViewAsType(source, R.id.tv_validtill, "field 'tv_validtill'", TextView.class);
    // The suspend button's field is btn_suspend, but its click calls onTest.
    view = Utils.findRequiredView(source, R.id.btn_suspend, "field 'btn_suspend' and method 'onTest'");
    target.btn_suspend = Utils.castView(view, R.id.btn_suspend, "field 'btn_suspend'", Button.class);
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    // btn_assign has no field in the target; only its click is bound, so unbind has no field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.btn_assign, "method 'onAssign'");
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssign();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTeacherProfileActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_txt = null;
    target.subject_txt = null;
    target.user_image = null;
    target.edit_image = null;
    target.edit_all = null;
    target.teachername = null;
    target.teacherserial = null;
    target.teachergender = null;
    target.teachermobile = null;
    target.cb = null;
    target.tv_validtill = null;
    target.btn_suspend = null;

    // Listeners are removed through the saved views because the target's button fields were nulled
    // above, and btn_assign never had one.
    view2131362392.setOnClickListener(null);
    view2131362392 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;

    // The base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
