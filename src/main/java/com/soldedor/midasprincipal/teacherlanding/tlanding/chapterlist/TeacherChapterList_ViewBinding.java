/*
 * Binds the chapter list screen's recycler view, error text and refresh layout onto the activity
 * after the base activity's bindings. unbind clears those three fields and then calls the base
 * unbind, and a second call throws.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class TeacherChapterList_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherChapterList target;

  @UiThread
  public TeacherChapterList_ViewBinding(TeacherChapterList target) {
    // With no source view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherChapterList_ViewBinding(TeacherChapterList target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own.
    super(target, source);

    this.target = target;

    // Each lookup is required: a layout without one of these ids, or with a view of another type,
    // fails here with the field named.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeacherChapterList target = this.target;
    // A null target means bindings were already cleared; the check stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // The base unbind is called only after this class's fields are cleared.
    super.unbind();
  }
}
