/*
 * Looks up a row's five text views by id and stores them into an AccountView, then clears them
 * again on unbind. ButterKnife.bind creates this class for AccountView by its _ViewBinding name.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AccountView_ViewBinding implements Unbinder {
    private AccountView target;

    @UiThread
    public AccountView_ViewBinding(AccountView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView. The quoted string names the field in that error.
        target.mDate = Utils.findRequiredViewAsType(source, R.id.field_date, "field 'mDate'", TextView.class);
        target.mRemarks = Utils.findRequiredViewAsType(source, R.id.field_remarks, "field 'mRemarks'", TextView.class);
        target.mCrAmount = Utils.findRequiredViewAsType(source, R.id.cr_amount, "field 'mCrAmount'", TextView.class);
        target.mDrAmount = Utils.findRequiredViewAsType(source, R.id.dr_amount, "field 'mDrAmount'", TextView.class);
        target.mBalance = Utils.findRequiredViewAsType(source, R.id.field_balance, "field 'mBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call fails the check and throws
        // rather than running twice.
        AccountView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mDate = null;
        target.mRemarks = null;
        target.mCrAmount = null;
        target.mDrAmount = null;
        target.mBalance = null;
    }
}
