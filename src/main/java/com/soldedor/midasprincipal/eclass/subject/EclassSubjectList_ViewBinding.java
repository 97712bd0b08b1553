/*
 * Connects EclassSubjectList's fields to the views in its layout and its purchase method to the
 * purchase button. The constructor looks up each required view by id, casts it, and stores it in
 * the activity. It also keeps the purchase button in view2131365019 so that unbind can later
 * remove its click listener. unbind clears every field and may run only once.
 */
package com.soldedor.midasprincipal.eclass.subject;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class EclassSubjectList_ViewBinding extends BaseActivity_ViewBinding {
  private EclassSubjectList target;

  private View view2131365019;

  @UiThread
  public EclassSubjectList_ViewBinding(EclassSubjectList target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EclassSubjectList_ViewBinding(final EclassSubjectList target, View source) {
    super(target, source);
    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'purchase'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", Button.class);
    view2131365019 = view;
    // Clicks on the purchase button go through a debouncing listener to target.purchase().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.purchase();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.ifcfooter = Utils.findRequiredViewAsType(source, R.id.ifcfooter, "field 'ifcfooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EclassSubjectList target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.purchase = null;
    target.footer = null;
    target.ifcfooter = null;

    // Removes the listener, which still refers to the activity, before dropping the stored view.
    view2131365019.setOnClickListener(null);
    view2131365019 = null;

    super.unbind();
  }
}
