// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.forum;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import butterknife.internal.Utils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ForumSearch_ViewBinding extends BaseActivity_ViewBinding {
  private ForumSearch target;

  @UiThread
  public ForumSearch_ViewBinding(ForumSearch target) {
    // This constructor binds against the activity window's decor view. The activity's layout must
    // therefore be set before it runs, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumSearch_ViewBinding(ForumSearch target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. Every field here must match the layout.
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
  }

  @Override
  public void unbind() {
    ForumSearch target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds views after unbinding.
    target.reload = null;
    target.mlistView = null;
    target.error_msg = null;
    target.search = null;

    // The superclass unbinds its own fields after this class has cleared its four.
    super.unbind();
  }
}
