/*
 * Connects a FaqFragment to the views of its layout by id, and nulls them again on unbind. Each
 * lookup must find a view of the stated type, or it fails with a message naming the field, so
 * layout ids and field types must match. unbind may run only once. After it the fragment's view
 * fields are null and must not be used.
 */
package com.soldedor.midasprincipal.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class FaqFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it; a null value marks the bindings as already cleared.
     */
    private FaqFragment target;

    @UiThread
    public FaqFragment_ViewBinding(FaqFragment target, View source) {
        this.target = target;

        target.error_card = Utils.findRequiredViewAsType(source, R.id.error_card, "field 'error_card'", LinearLayout.class);
        target.oquestion = Utils.findRequiredViewAsType(source, R.id.oquestion, "field 'oquestion'", TextView.class);
        target.aquestion = Utils.findRequiredViewAsType(source, R.id.aquestion, "field 'aquestion'", TextView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FaqFragment target = this.target;
        // Guards against a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.error_card = null;
        target.oquestion = null;
        target.aquestion = null;
        target.reload = null;
        target.attListView = null;

    }
}
