/*
 * Looks up each view that InfoView declares with @BindView and assigns it to the matching field,
 * then clears those fields again on unbind. The constructor takes the row's root view as the
 * source. Unbind works once: the first call sets target to null, so a second call throws.
 */
package com.soldedor.midasprincipal.informationactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class InfoView_ViewBinding implements Unbinder {
  private InfoView target;

  @UiThread
  public InfoView_ViewBinding(InfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the row layout or its view has a
    // different class, so the layout must provide all nine ids with these types.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.user_post = Utils.findRequiredViewAsType(source, R.id.user_post, "field 'user_post'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", TextView.class);
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.layout_filename = Utils.findRequiredViewAsType(source, R.id.layout_filename, "field 'layout_filename'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings as already cleared; the field is emptied before the views are,
    // so a repeated call reaches the exception instead of clearing fields twice.
    InfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every row view, leaving the holder object itself in place.
    target.user_image = null;
    target.user_name = null;
    target.date = null;
    target.user_post = null;
    target.school_name = null;
    target.subject = null;
    target.file_icon = null;
    target.filename = null;
    target.layout_filename = null;
  }
}
