/*
 * Connects SchoolPayActivity's list and due-amount fields to the views with matching ids, and
 * clears them again on unbind after the base binding's own fields.
 */
package com.soldedor.midasprincipal.billing.pay;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SchoolPayActivity target;

    @UiThread
    public SchoolPayActivity_ViewBinding(SchoolPayActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolPayActivity_ViewBinding(SchoolPayActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", RecyclerView.class);
        target.dueamount = Utils.findRequiredViewAsType(source, R.id.dueamount, "field 'dueamount'", TextView.class);
    }

    @Override
    public void unbind() {
        SchoolPayActivity target = this.target;
        // A second unbind fails here instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlistview = null;
        target.dueamount = null;

        // This class's fields are cleared before the base binding releases its own.
        super.unbind();
    }
}
