/*
 * Butter Knife binding for HomeworkListing. It fills the list and error-text fields from the
 * inflated layout, and throws if either view is missing. unbind nulls both fields, and a second
 * call throws because target is already cleared.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworklisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HomeworkListing_ViewBinding implements Unbinder {
  private HomeworkListing target;

  @UiThread
  public HomeworkListing_ViewBinding(HomeworkListing target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
  }
}
