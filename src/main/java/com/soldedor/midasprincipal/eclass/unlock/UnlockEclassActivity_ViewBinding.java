/*
 * Connects the five payment option views of UnlockEclassActivity to its fields and click methods.
 * The constructor looks up each id in the source view, casts it to the field's type, keeps the
 * view in a private field and attaches a listener that calls the matching method. unbind reverses
 * this: it clears the activity's fields, removes each listener, drops the kept views, then lets
 * BaseActivity_ViewBinding release its own part.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class UnlockEclassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnlockEclassActivity target;

  private View view2131365021;

  private View view2131365254;

  private View view2131366135;

  private View view2131365236;

  private View view2131361976;

  @UiThread
  public UnlockEclassActivity_ViewBinding(UnlockEclassActivity target) {
    // With no explicit root, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnlockEclassActivity_ViewBinding(final UnlockEclassActivity target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.purchase_voucher, "field 'purchase_voucher' and method 'purchase_voucher'");
    target.purchase_voucher = Utils.castView(view, R.id.purchase_voucher, "field 'purchase_voucher'", RelativeLayout.class);
    view2131365021 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_voucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_voucher, "field 'shop_voucher' and method 'shop_voucher'");
    target.shop_voucher = Utils.castView(view, R.id.shop_voucher, "field 'shop_voucher'", LinearLayout.class);
    view2131365254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shop_voucher();
      }
    });
    // The wallet view calls ime_icon rather than a method named after the view.
    view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'ime_icon'");
    target.wallet = Utils.castView(view, R.id.wallet, "field 'wallet'", LinearLayout.class);
    view2131366135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ime_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.sellerbtn, "field 'sellerbtn' and method 'sellerbtn'");
    target.sellerbtn = Utils.castView(view, R.id.sellerbtn, "field 'sellerbtn'", LinearLayout.class);
    view2131365236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellerbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.banking, "field 'banking' and method 'banking'");
    target.banking = Utils.castView(view, R.id.banking, "field 'banking'", LinearLayout.class);
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banking();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockEclassActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchase_voucher = null;
    target.shop_voucher = null;
    target.wallet = null;
    target.sellerbtn = null;
    target.banking = null;

    // Each listener is removed so the kept views no longer reach back into the activity after
    // unbinding.
    view2131365021.setOnClickListener(null);
    view2131365021 = null;
    view2131365254.setOnClickListener(null);
    view2131365254 = null;
    view2131366135.setOnClickListener(null);
    view2131366135 = null;
    view2131365236.setOnClickListener(null);
    view2131365236 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
