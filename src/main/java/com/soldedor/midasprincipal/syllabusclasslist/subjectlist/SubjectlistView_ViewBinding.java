/*
 * Looks up the four widgets of a subject row holder by id in the row view, and clears them on
 * unbind. Each lookup is required, so a missing id or a wrong widget type fails at construction
 * with a message naming the field. unbind clears the target reference first, so a second call
 * throws IllegalStateException instead of clearing twice.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SubjectlistView_ViewBinding implements Unbinder {
  private SubjectlistView target;

  @UiThread
  public SubjectlistView_ViewBinding(SubjectlistView target, View source) {
    this.target = target;

    target.subject_name = Utils.findRequiredViewAsType(source, R.id.mname, "field 'subject_name'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", ImageView.class);
    target.view_btn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'view_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectlistView target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_name = null;
    target.mimage = null;
    target.download_btn = null;
    target.view_btn = null;
  }
}
