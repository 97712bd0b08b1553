/*
 * Looks up a chapter row's name and number text views inside the given item view and stores them
 * on the holder; unbind sets both back to null. A missing id or a view of the wrong type makes the
 * lookup throw, with the field name in the message.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherChapterListView_ViewBinding implements Unbinder {
  private TeacherChapterListView target;

  @UiThread
  public TeacherChapterListView_ViewBinding(TeacherChapterListView target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mno = Utils.findRequiredViewAsType(source, R.id.mno, "field 'mno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherChapterListView target = this.target;
    // A cleared target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.mno = null;
  }
}
