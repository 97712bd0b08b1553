/*
 * Binds GrideView's four view fields by id from the row view and nulls them again in unbind. rview
 * is not handled here; the holder's constructor sets it.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class GrideView_ViewBinding implements Unbinder {
  private GrideView target;

  @UiThread
  public GrideView_ViewBinding(GrideView target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.coverimage = Utils.findRequiredViewAsType(source, R.id.coverimage, "field 'coverimage'", ImageView.class);
    target.view_btn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'view_btn'", ImageView.class);
    target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrideView target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.coverimage = null;
    target.view_btn = null;
    target.download_btn = null;
  }
}
