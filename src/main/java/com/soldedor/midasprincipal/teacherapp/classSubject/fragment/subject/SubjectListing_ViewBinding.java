/*
 * Butter Knife view binding for SubjectListing. The constructor finds the list, error view and
 * refresh layout by id in the given root and assigns them to the fragment's fields, failing if any
 * is missing or of another type. unbind nulls those fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SubjectListing_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards.
   */
  private SubjectListing target;

  @UiThread
  public SubjectListing_ViewBinding(SubjectListing target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.reload = null;
  }
}
