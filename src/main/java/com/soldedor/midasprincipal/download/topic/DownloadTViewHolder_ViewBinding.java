/*
 * Connects each view field of DownloadTViewHolder to the view with the matching id inside the row
 * and clears those fields again on unbind. The constructor fills every field before the holder
 * uses it, and after unbind the holder's view fields are null, so its setters must not be called.
 */
package com.soldedor.midasprincipal.download.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DownloadTViewHolder_ViewBinding implements Unbinder {
    private DownloadTViewHolder target;

    @UiThread
    public DownloadTViewHolder_ViewBinding(DownloadTViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent from the source view
        // or the view is not of the stated class.
        target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.progress_txt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progress_txt'", TextView.class);
        target.lock_icon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lock_icon'", ImageView.class);
        target.play_btn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'play_btn'", ImageView.class);
        target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadTViewHolder target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapter = null;
        target.container = null;
        target.progress_bar = null;
        target.progress_txt = null;
        target.lock_icon = null;
        target.play_btn = null;
        target.download_btn = null;
    }
}
