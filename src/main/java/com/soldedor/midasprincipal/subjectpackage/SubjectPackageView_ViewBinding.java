/*
 * Attaches a SubjectPackageView to the views in its layout. The constructor finds the subject,
 * feature and package-name text views and the AppCompat check box by id and assigns them to the
 * holder, and unbind sets them back to null.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SubjectPackageView_ViewBinding implements Unbinder {
  private SubjectPackageView target;

  @UiThread
  public SubjectPackageView_ViewBinding(SubjectPackageView target, View source) {
    this.target = target;

    target.subject_list = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'subject_list'", TextView.class);
    target.feature_list = Utils.findRequiredViewAsType(source, R.id.feature_list, "field 'feature_list'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    // Throws if the check_box view is missing or is not an AppCompatCheckBox.
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectPackageView target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_list = null;
    target.feature_list = null;
    target.package_name = null;
    target.check_box = null;
  }
}
