/*
 * Connects the activity's three view fields to the views in its layout, and wires taps on the
 * filter row to openFilter through a debouncing listener. unbind undoes all of this and refuses to
 * run twice.
 */
package com.soldedor.midasprincipal.districtmap;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class DistrictMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is what makes a second unbind detectable.
   */
  private DistrictMapActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View layoutFilterView;

  @UiThread
  public DistrictMapActivity_ViewBinding(DistrictMapActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictMapActivity_ViewBinding(final DistrictMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw if an id is missing from the layout or the view has an unexpected
    // type, so layout changes fail at bind time.
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.mp = Utils.findRequiredViewAsType(source, R.id.mp, "field 'mp'", ImageView.class);
    target.indexlist = Utils.findRequiredViewAsType(source, R.id.indexlist, "field 'indexlist'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openFilter'");
    layoutFilterView = view;
    // The debouncing listener drops a tap that arrives while a previous click is still being
    // handled, so a quick double tap opens only one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    DistrictMapActivity target = this.target;
    // A second unbind throws, because `target` was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_filter = null;
    target.mp = null;
    target.indexlist = null;

    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;

    // The parent's own bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
