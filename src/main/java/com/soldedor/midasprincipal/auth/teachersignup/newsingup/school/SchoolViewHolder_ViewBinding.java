/*
 * Fills SchoolViewHolder's name and tick fields from the row view and clears them on unbind; both
 * lookups fail if the row layout lacks either id.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SchoolViewHolder_ViewBinding implements Unbinder {

  private SchoolViewHolder target;

  @UiThread
  public SchoolViewHolder_ViewBinding(SchoolViewHolder target, View source) {

    this.target = target;

    // findRequiredViewAsType also checks the view type, so a searchName that is not a TextView
    // fails here rather than when it is first used.
    target.searchName = Utils.findRequiredViewAsType(source, R.id.searchName,
        "field 'searchName'", TextView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick,
        "field 'tick'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

   target.searchName = null;
   target.tick = null;

  }

}
