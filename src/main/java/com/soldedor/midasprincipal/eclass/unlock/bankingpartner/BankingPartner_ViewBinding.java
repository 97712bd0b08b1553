/*
 * Binds the bank list screen's RecyclerView, ErrorView, heading TextView and SwipeRefreshLayout to
 * BankingPartner's fields, and releases them on unbind. The base binding runs first, then each
 * lookup requires its id to exist with the stated type. unbind nulls the four fields before
 * handing off to the base class.
 */
package com.soldedor.midasprincipal.eclass.unlock.bankingpartner;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class BankingPartner_ViewBinding extends BaseActivity_ViewBinding {
  private BankingPartner target;

  @UiThread
  public BankingPartner_ViewBinding(BankingPartner target) {
    // The decor view serves as the search root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankingPartner_ViewBinding(BankingPartner target, View source) {
    super(target, source);

    this.target = target;

    target.mSubjectView = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'mSubjectView'", RecyclerView.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", ErrorView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BankingPartner target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectView = null;
    target.txt_error = null;
    target.head = null;
    target.swipe_refresh_layout = null;

    super.unbind();
  }
}
