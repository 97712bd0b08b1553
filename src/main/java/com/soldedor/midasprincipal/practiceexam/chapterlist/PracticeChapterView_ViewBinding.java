/*
 * Connects a PracticeChapterView's four view fields to child views found inside a given source
 * view, and clears them again on unbind. The constructor fills each field with a required,
 * type-checked lookup by resource id. unbind drops its own target reference before nulling the
 * fields, so it can run only once per binding.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class PracticeChapterView_ViewBinding implements Unbinder {
  private PracticeChapterView target;

  @UiThread
  public PracticeChapterView_ViewBinding(PracticeChapterView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mno = Utils.findRequiredViewAsType(source, R.id.mno, "field 'mno'", TextView.class);
    target.lock_icon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lock_icon'", ImageView.class);
    target.check_chapter = Utils.findRequiredViewAsType(source, R.id.check_chapter, "field 'check_chapter'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeChapterView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.mno = null;
    target.lock_icon = null;
    target.check_chapter = null;
  }
}
