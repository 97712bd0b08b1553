/*
 * Binds CountryCodeActivity. The BaseActivity_ViewBinding constructor runs first with the same
 * target and root, then this class looks up the list, cancel image, error text and spinner. The
 * cancel image and error text get debouncing listeners that call cancel and loadData, so tapping
 * the error message retries the request. unbind clears this class's fields and listeners before
 * calling super.unbind, the reverse of construction order, and it throws if called twice.
 */
package com.soldedor.midasprincipal.auth.newsignup.countrycode;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CountryCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CountryCodeActivity target;

  private View view2131362091;

  private View view2131362416;

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    // The decor view is the search root, so an id anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeActivity_ViewBinding(final CountryCodeActivity target, View source) {
    // The base class binds its own fields first, before any lookup in this class.
    super(target, source);

    this.target = target;

    View view;
    target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // error_msg is both a bound field and a click target, which is what makes the error text a
    // retry control.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CountryCodeActivity target = this.target;
    // A second call finds target already null and throws before reaching super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classlist = null;
    target.cancel = null;
    target.error_msg = null;
    target.loading_spinner = null;

    view2131362091.setOnClickListener(null);
    view2131362091 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    // The base bindings are released last, after this class has dropped its own references.
    super.unbind();
  }
}
