// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.myhomework.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a MHWChapterViewHolder's chapter label and its container layout from the row view, and
 * undoes that on unbind, which is allowed once.
 */
public class MHWChapterViewHolder_ViewBinding implements Unbinder {
  private MHWChapterViewHolder target;

  @UiThread
  public MHWChapterViewHolder_ViewBinding(MHWChapterViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class under that id, ends in an exception that names the
    // field.
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MHWChapterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.container = null;
  }
}
