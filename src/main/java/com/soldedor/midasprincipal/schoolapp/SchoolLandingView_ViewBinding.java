// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.schoolapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the name, image and description views of a landing row on SchoolLandingView; unbind
 * releases them so the holder no longer references the layout.
 */
public class SchoolLandingView_ViewBinding implements Unbinder {
  private SchoolLandingView target;

  @UiThread
  public SchoolLandingView_ViewBinding(SchoolLandingView target, View source) {
    this.target = target;

    // Fails at construction when the row layout lacks one of these ids or holds another view class
    // there; the quoted text names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolLandingView target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.description = null;
  }
}
