/*
 * Connects EclassChapterViewHolder's annotated fields to the views of a row layout and disconnects
 * them again. The constructor looks up each id in the source view and assigns it, failing with an
 * exception when a required view is missing or of the wrong type. The fields are package-visible
 * or public so that this class in the same package can set them.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EclassChapterViewHolder_ViewBinding implements Unbinder {
  private EclassChapterViewHolder target;

  @UiThread
  public EclassChapterViewHolder_ViewBinding(EclassChapterViewHolder target, View source) {
    this.target = target;

    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_txt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progress_txt'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // Adding a bound field to the holder needs a matching lookup here and a matching clear in
    // unbind.
    target.lock_icon=Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lock_icon'", ImageView.class);


  }

  /**
   * Clears every bound field so the row views can be released; a second call throws, since target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EclassChapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.container = null;
    target.progress_bar = null;
    target.progress_txt = null;
    target.desc = null;
    target.lock_icon=null;
  }
}
