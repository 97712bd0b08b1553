// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VideoNChatActivity_ViewBinding implements Unbinder {
  private VideoNChatActivity target;

  @UiThread
  public VideoNChatActivity_ViewBinding(VideoNChatActivity target) {
    // Looks the view up in the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNChatActivity_ViewBinding(VideoNChatActivity target, View source) {
    this.target = target;

    // Throws if no view has id frame or that view is not a FrameLayout; the error names field
    // 'frame'.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNChatActivity target = this.target;
    // A second unbind fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's reference to the bound view.
    target.frame = null;
  }
}
