/*
 * Finds the row's searchName TextView in the source view and assigns it to the holder's field;
 * unbind clears that field and the stored target.
 */
package com.soldedor.midasprincipal.auth.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SchoolViewHolder_ViewBinding implements Unbinder {
  private SchoolViewHolder target;

  @UiThread
  public SchoolViewHolder_ViewBinding(SchoolViewHolder target, View source) {
    this.target = target;

    // A required lookup by id, which fills the field used by setName.
    target.searchName = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'searchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchName = null;
  }
}
