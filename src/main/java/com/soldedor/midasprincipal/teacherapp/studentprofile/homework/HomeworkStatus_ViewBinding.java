/*
 * Butter Knife binding for HomeworkStatus. The constructor finds the RecyclerView and the error
 * TextView by id in the source view and assigns them to the fragment; it throws if either is
 * missing or of another type. unbind clears both fields and throws if it is called a second time.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HomeworkStatus_ViewBinding implements Unbinder {
  private HomeworkStatus target;

  @UiThread
  public HomeworkStatus_ViewBinding(HomeworkStatus target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkStatus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
  }
}
