/*
 * Links CommunicationFragment to its views: the constructor looks up com_recycler_view in the
 * source view and stores it on the fragment, and unbind clears it. Only one unbind call is allowed
 * per binding.
 */
package com.soldedor.midasprincipal.communicationfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CommunicationFragment_ViewBinding implements Unbinder {
    private CommunicationFragment target;

    @UiThread
    public CommunicationFragment_ViewBinding(CommunicationFragment target, View source) {
        this.target = target;

        // If the id is missing or the view is not a RecyclerView, ButterKnife throws at bind time
        // instead of leaving a null field.
        target.com_recycler_view = Utils.findRequiredViewAsType(source, R.id.com_recycler_view, "field 'com_recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunicationFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.com_recycler_view = null;
    }
}
