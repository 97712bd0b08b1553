/*
 * Links a CommunicationView holder to the image, title and badge views found in its row, and
 * clears all three on unbind. Unbind works once; a second call throws.
 */
package com.soldedor.midasprincipal.communicationfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CommunicationView_ViewBinding implements Unbinder {
    private CommunicationView target;

    @UiThread
    public CommunicationView_ViewBinding(CommunicationView target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks that id or the view has a different type, so
        // a layout change shows up when the first row is created.
        target.com_img = Utils.findRequiredViewAsType(source, R.id.com_img, "field 'com_img'", ImageView.class);
        target.com_tv = Utils.findRequiredViewAsType(source, R.id.com_tv, "field 'com_tv'", TextView.class);
        target.com_badge = Utils.findRequiredViewAsType(source, R.id.com_badge, "field 'com_badge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunicationView target = this.target;
        // Setting target to null makes the binding usable for only one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.com_img = null;
        target.com_tv = null;
        target.com_badge = null;
    }
}
