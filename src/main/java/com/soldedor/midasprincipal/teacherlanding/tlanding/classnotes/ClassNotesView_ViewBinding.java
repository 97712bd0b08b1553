/*
 * Resolves the six card views by id and stores them on the holder: three text views, two buttons
 * and one linear layout. Each lookup fails with the field's name when the id is missing or the
 * view has another type. unbind sets all six back to null and refuses a second call.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClassNotesView_ViewBinding implements Unbinder {
  private ClassNotesView target;

  @UiThread
  public ClassNotesView_ViewBinding(ClassNotesView target, View source) {
    // The holder is kept so that unbind can clear the same fields it set here.
    this.target = target;

    target.notes_count = Utils.findRequiredViewAsType(source, R.id.notes_count, "field 'notes_count'", TextView.class);
    target.chapters_count = Utils.findRequiredViewAsType(source, R.id.chapters_count, "field 'chapters_count'", TextView.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
    // The button lookups also check type, so a view under these ids that is not a Button fails
    // here.
    target.add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'add'", Button.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'view'", Button.class);
    target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNotesView target = this.target;
    // Once target is null, unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder let go of the card's views.
    target.notes_count = null;
    target.chapters_count = null;
    target.subject_name = null;
    target.add = null;
    target.view = null;
    target.layout_add = null;
  }
}
