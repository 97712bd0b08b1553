/*
 * Looks up LiveSubjectActivity's RecyclerView by id after the base class has done its own binding,
 * and clears it again on unbind. Unbind may run only once.
 */
package com.soldedor.midasprincipal.liveclass;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class LiveSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveSubjectActivity target;

  @UiThread
  public LiveSubjectActivity_ViewBinding(LiveSubjectActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSubjectActivity_ViewBinding(LiveSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists under source, so the layout must contain mlistView.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveSubjectActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;

    // This class's field is cleared before the base class tears down its own bindings.
    super.unbind();
  }
}
