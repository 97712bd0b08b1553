/*
 * Assigns the row holder's four view fields from ids under the item view and clears them on
 * unbind. Unlike the activity binding it has no base binding, so unbind only nulls these fields.
 */
package com.soldedor.midasprincipal.eclass.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EclassTopicViewHolder_ViewBinding implements Unbinder {
  private EclassTopicViewHolder target;

  @UiThread
  public EclassTopicViewHolder_ViewBinding(EclassTopicViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks the id or holds a view
    // of another type there.
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.setscolor = Utils.findRequiredViewAsType(source, R.id.setscolor, "field 'setscolor'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EclassTopicViewHolder target = this.target;
    // Rejects a second unbind once the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic = null;
    target.setscolor = null;
    target.progress = null;
    target.container = null;
  }
}
