/*
 * Wires SchoolLandingActivity to its layout: the constructor looks up each bound view by id,
 * stores it in the activity's fields and attaches click listeners for studentdetail and img_nav,
 * and unbind reverses all of it. The base binding handles the fields declared in BaseActivity, so
 * it is bound first and unbound last.
 */
package com.soldedor.midasprincipal.schoolapp;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolLandingActivity target;

  private View viewStudentdetail;

  private View viewImgNav;

  @UiThread
  public SchoolLandingActivity_ViewBinding(SchoolLandingActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLandingActivity_ViewBinding(final SchoolLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.cv_location = Utils.findRequiredViewAsType(source, R.id.cv_location, "field 'cv_location'", CardView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.set_now = Utils.findRequiredViewAsType(source, R.id.set_now, "field 'set_now'", TextView.class);
    target.remind_later = Utils.findRequiredViewAsType(source, R.id.remind_later, "field 'remind_later'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.teacher_tabs, "field 'tabs'", TabLayout.class);
    target.childimg = Utils.findRequiredViewAsType(source, R.id.childimg, "field 'childimg'", ImageView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.select_child = Utils.findRequiredViewAsType(source, R.id.select_child, "field 'select_child'", TextView.class);
    target.child_class = Utils.findRequiredViewAsType(source, R.id.child_class, "field 'child_class'", TextView.class);
    // studentdetail is both a field and a click target, so one lookup serves both and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.studentdetail, "field 'studentdetail' and method 'studentdetail'");
    target.studentdetail = Utils.castView(view, R.id.studentdetail, "field 'studentdetail'", CardView.class);
    viewStudentdetail = view;
    // The debouncing listener drops taps that come right after one already accepted, so a quick
    // double tap does not open ChildList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentdetail();
      }
    });

    // img_nav has no field, only the goBack handler.
    view = Utils.findRequiredView(source, R.id.img_nav, "method 'goBack'");
    viewImgNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolLandingActivity target = this.target;
    // A second unbind fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_location = null;
    target.tv_location = null;
    target.set_now = null;
    target.remind_later = null;
    target.tabs = null;
    target.childimg = null;
    target.school = null;
    target.address = null;
    target.select_child = null;
    target.child_class = null;
    target.studentdetail = null;

    // Clearing the listeners drops the anonymous classes that hold target.
    viewStudentdetail.setOnClickListener(null);
    viewStudentdetail = null;
    viewImgNav.setOnClickListener(null);
    viewImgNav = null;

    super.unbind();
  }
}
