/*
 * Connects PayConfirmActivity's annotated fields and click methods to the views in its layout. The
 * constructor finds each view under the root, stores it in the target and wires the four tile
 * layouts to esewapay, ime, npay and hbl; unbind undoes all of this.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

/**
 * The base class makes its own bindings first, in super, and releases them last, in super.unbind.
 */
public class PayConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, and a null target means the bindings are already cleared.
   */
  private PayConfirmActivity target;

  /**
   * These four fields hold the esewapay, imepaybtn, npay and hbl views, in that order, so that
   * unbind can remove their click listeners.
   */
  private View view2131362421;

  private View view2131363430;

  private View view2131364840;

  private View view2131363357;

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayConfirmActivity_ViewBinding(final PayConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mpackage_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'mpackage_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.esewapay, "field 'esewapay' and method 'esewapay'");
    target.esewapay = Utils.castView(view, R.id.esewapay, "field 'esewapay'", RelativeLayout.class);
    view2131362421 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts a single
    // loadData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.esewapay();
      }
    });
    target.imepay = Utils.findRequiredViewAsType(source, R.id.imepay, "field 'imepay'", Button.class);
    view = Utils.findRequiredView(source, R.id.imepaybtn, "field 'imepaybtn' and method 'ime'");
    target.imepaybtn = Utils.castView(view, R.id.imepaybtn, "field 'imepaybtn'", RelativeLayout.class);
    view2131363430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ime();
      }
    });
    view = Utils.findRequiredView(source, R.id.npay, "field 'npay' and method 'npay'");
    target.npay = Utils.castView(view, R.id.npay, "field 'npay'", RelativeLayout.class);
    view2131364840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.npay();
      }
    });
    view = Utils.findRequiredView(source, R.id.hbl, "field 'hbl' and method 'hbl'");
    target.hbl = Utils.castView(view, R.id.hbl, "field 'hbl'", RelativeLayout.class);
    view2131363357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hbl();
      }
    });
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackage_name = null;
    target.price = null;
    target.duration = null;
    target.mobile = null;
    target.child = null;
    target.esewapay = null;
    target.imepay = null;
    target.imepaybtn = null;
    target.npay = null;
    target.hbl = null;
    target.mlistview = null;

    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131363430.setOnClickListener(null);
    view2131363430 = null;
    view2131364840.setOnClickListener(null);
    view2131364840 = null;
    view2131363357.setOnClickListener(null);
    view2131363357 = null;

    super.unbind();
  }
}
