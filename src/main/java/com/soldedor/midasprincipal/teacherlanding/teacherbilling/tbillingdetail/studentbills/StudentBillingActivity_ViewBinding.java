/*
 * Looks up the activity's six views by id and assigns them to its fields, after the base binding's
 * constructor has run. On unbind it clears those fields and then calls the base unbind. Each
 * lookup throws if the id is absent or the view is of another type, so the activity's layout must
 * contain all six ids.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class StudentBillingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StudentBillingActivity target;

    @UiThread
    public StudentBillingActivity_ViewBinding(StudentBillingActivity target) {
        // Uses the window's decor view as the root, so an id anywhere in the activity's view tree
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentBillingActivity_ViewBinding(StudentBillingActivity target, View source) {
        // The base binding's constructor runs before any of this class's lookups.
        super(target, source);
        this.target = target;

        target.mAccountView = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'mAccountView'", RecyclerView.class);
        target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipyrefreshlayout, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
        target.remain_balance = Utils.findRequiredViewAsType(source, R.id.remain_balance, "field 'remain_balance'", RelativeLayout.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.table_view = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'table_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudentBillingActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountView = null;
        target.mSwipyRefreshLayout = null;
        target.txt_error = null;
        target.remain_balance = null;
        target.balance = null;
        target.table_view = null;

        // Undoes construction in reverse: this class's fields are released first, then the base
        // binding is unbound.
        super.unbind();
    }
}
