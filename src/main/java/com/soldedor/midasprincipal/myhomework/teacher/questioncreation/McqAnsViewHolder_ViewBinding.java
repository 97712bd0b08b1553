/*
 * Binds and releases the img_mcq image view of a McqAnsViewHolder for ButterKnife.bind. The
 * constructor assigns the field, and unbind clears it once.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class McqAnsViewHolder_ViewBinding implements Unbinder {
    private McqAnsViewHolder target;

    @UiThread
    public McqAnsViewHolder_ViewBinding(McqAnsViewHolder target, View source) {
        this.target = target;

        // The lookup fails at once if the row layout has no img_mcq view; the message names the
        // field it was needed for.
        target.img_mcq = Utils.findRequiredViewAsType(source, R.id.img_mcq, "field 'img_mcq'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McqAnsViewHolder target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_mcq = null;
    }
}
