/*
 * Connects EclassChapterActivity to its views. The constructor looks up each required view by id
 * under the given root and stores it in the activity's field, and the purchase button also gets a
 * debouncing click listener that calls purchase_btn(). unbind clears every field and that listener
 * before the base class unbinds, and a second call throws.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EclassChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EclassChapterActivity target;

  private View purchaseBtnView;

  @UiThread
  public EclassChapterActivity_ViewBinding(EclassChapterActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EclassChapterActivity_ViewBinding(final EclassChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with its description if the layout lacks that id, so activity_listview
    // must contain all six views.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.ifcfooter = Utils.findRequiredViewAsType(source, R.id.ifcfooter, "field 'ifcfooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_btn, "field 'purchase_btn' and method 'purchase_btn'");
    target.purchase_btn = Utils.castView(view, R.id.purchase_btn, "field 'purchase_btn'", Button.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    purchaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn();
      }
    });
  }

  @Override
  public void unbind() {
    EclassChapterActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.footer = null;
    target.ifcfooter = null;
    target.purchase_btn = null;

    // Detaching the listener stops later taps from calling into a finished activity.
    purchaseBtnView.setOnClickListener(null);
    purchaseBtnView = null;

    super.unbind();
  }
}
