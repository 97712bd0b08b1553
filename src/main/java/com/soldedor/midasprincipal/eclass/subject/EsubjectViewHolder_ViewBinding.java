/*
 * Connects EsubjectViewHolder's fields to its row's child views. The constructor looks up each id
 * in the source view and assigns the result, and unbind clears the same seven fields.
 * ButterKnife.bind in the holder reaches this class through the holder's name with the
 * _ViewBinding suffix.
 */
package com.soldedor.midasprincipal.eclass.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EsubjectViewHolder_ViewBinding implements Unbinder {
    private EsubjectViewHolder target;

    @UiThread
    public EsubjectViewHolder_ViewBinding(EsubjectViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
        target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
        target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.progress_txt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progress_txt'", TextView.class);
        target.mlive = Utils.findRequiredViewAsType(source, R.id.mlive, "field 'mlive'", TextView.class);
        target.tagline = Utils.findRequiredViewAsType(source, R.id.tagline, "field 'tagline'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EsubjectViewHolder target = this.target;
        // Clearing the target first makes a second unbind call fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mname = null;
        target.msubname = null;
        target.mimage = null;
        target.progress_bar = null;
        target.progress_txt = null;
        target.mlive = null;
        target.tagline = null;
    }
}
