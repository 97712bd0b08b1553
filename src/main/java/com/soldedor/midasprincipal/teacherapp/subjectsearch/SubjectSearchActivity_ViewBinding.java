/*
 * Binds SubjectSearchActivity's list, error text, refresh layout and school button to views found
 * by ID. Clicks on the school button go to its school() method through a debouncing listener.
 * BaseActivity_ViewBinding handles the base class's bindings first and releases them last. unbind
 * clears everything once and throws on a second call.
 */
package com.soldedor.midasprincipal.teacherapp.subjectsearch;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SubjectSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubjectSearchActivity target;

  /**
   * The school button's view is saved so unbind can remove its click listener after the target's
   * field is nulled.
   */
  private View view2131365137;

  @UiThread
  public SubjectSearchActivity_ViewBinding(SubjectSearchActivity target) {
    // With no root given, the window's decor view is searched, so every bound ID must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectSearchActivity_ViewBinding(final SubjectSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // The school button is needed both as a field and as the click source, so it is found once as
    // a View and then cast to Button.
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'school'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", Button.class);
    view2131365137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.school();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectSearchActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attListView = null;
    target.error_msg = null;
    target.reload = null;
    target.school = null;

    view2131365137.setOnClickListener(null);
    view2131365137 = null;

    // The base bindings are released after this class's fields and listener, reversing the
    // constructor order.
    super.unbind();
  }
}
