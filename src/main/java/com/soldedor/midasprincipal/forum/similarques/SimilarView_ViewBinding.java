/*
 * Connects a SimilarView row holder to the views in its item layout by id, and clears them again
 * on unbind. Each lookup needs the view to exist with the expected type and otherwise fails,
 * naming the field. unbind may be called only once; a second call throws because the target
 * reference is already null.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SimilarView_ViewBinding implements Unbinder {
    private SimilarView target;

    @UiThread
    public SimilarView_ViewBinding(SimilarView target, View source) {
        // The target is saved so unbind can later null out the fields of this same holder.
        this.target = target;

        target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
        target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", TextView.class);
        target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
        target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SimilarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msg_image = null;
        target.mmsg = null;
        target.loading_spinner = null;
        target.check_box = null;

    }
}
