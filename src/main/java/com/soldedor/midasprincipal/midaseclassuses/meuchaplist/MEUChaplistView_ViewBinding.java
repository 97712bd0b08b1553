/*
 * Connects MEUChaplistView's four view fields to their views in the inflated row, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor is what runs this constructor.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/** * Butter knife view binder for chapter list view. */

public class MEUChaplistView_ViewBinding implements Unbinder {
  private MEUChaplistView target;

  @UiThread
  public MEUChaplistView_ViewBinding(MEUChaplistView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has a different
    // type. The quoted field name goes into that error message.
    target.subject_icon = Utils.findRequiredViewAsType(source, R.id.subject_icon, "field 'subject_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.txt_started = Utils.findRequiredViewAsType(source, R.id.txt_started, "field 'txt_started'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MEUChaplistView target = this.target;
    // A second unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_icon = null;
    target.title = null;
    target.date = null;
    target.txt_started = null;
  }
}
