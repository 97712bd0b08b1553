// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import im.delight.android.webview.AdvancedWebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the two views the target needs in its inflated source view and sets them on its fields,
 * then clears those fields in unbind; the fields stay unset until this constructor has run.
 */
public class OutputListBottomFrag_ViewBinding implements Unbinder {
  private OutputListBottomFrag target;

  @UiThread
  public OutputListBottomFrag_ViewBinding(OutputListBottomFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than at first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_activity_description = Utils.findRequiredViewAsType(source, R.id.tv_activity_description, "field 'tv_activity_description'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutputListBottomFrag target = this.target;
    // Only the first unbind call works, because it sets target to null and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_activity_description = null;
  }
}
