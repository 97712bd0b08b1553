/*
 * Binds the single TextView of VimeoActivity after the base bindings and nulls it on unbind, which
 * may run only once.
 */
package com.soldedor.midasprincipal.eclass.video;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class VimeoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VimeoActivity target;

  @UiThread
  public VimeoActivity_ViewBinding(VimeoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VimeoActivity_ViewBinding(VimeoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    VimeoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;

    super.unbind();
  }
}
