/*
 * Assigns the subject list screen's RecyclerView, error text and refresh layout from the inflated
 * views, after the base activity's bindings are made; unbind clears these fields and then the
 * base's.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class TeacherSubjectList_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherSubjectList target;

  @UiThread
  public TeacherSubjectList_ViewBinding(TeacherSubjectList target) {
    // With no source view given, the window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherSubjectList_ViewBinding(TeacherSubjectList target, View source) {
    // The base class binds its own fields first, so fields declared in BaseActivity are set before
    // these three.
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeacherSubjectList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw; the base bindings are released only
    // after this class's fields are nulled.
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
