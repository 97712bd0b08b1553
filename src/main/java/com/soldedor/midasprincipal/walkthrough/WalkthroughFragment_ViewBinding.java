/*
 * Connects WalkthroughFragment's background and header fields to views inside the fragment's
 * inflated root, and nulls them on unbind.
 */
package com.soldedor.midasprincipal.walkthrough;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class WalkthroughFragment_ViewBinding implements Unbinder {
    private WalkthroughFragment target;

    @UiThread
    public WalkthroughFragment_ViewBinding(WalkthroughFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, naming
        // the field in the message.
        target.wt_bg = Utils.findRequiredViewAsType(source, R.id.wt_bg, "field 'wt_bg'", LinearLayout.class);
        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalkthroughFragment target = this.target;
        // Calling unbind twice throws; the target is cleared first, so the fields are nulled only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wt_bg = null;
        target.tv_header = null;
    }
}
