/*
 * Connects MonthFilter's four view fields (the month list, the spinner, the close image and the
 * header text) to views found by id under the window's decor view or a given root, and clears them
 * on unbind. Each lookup fails if the id is missing or the view is of another type. The fields are
 * set after the base binding has run and cleared before the base unbind.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MonthFilter_ViewBinding extends BaseActivity_ViewBinding {

    private MonthFilter target;

    @UiThread
    public MonthFilter_ViewBinding(MonthFilter target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthFilter_ViewBinding(MonthFilter target, View source) {
        super(target, source);
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_months, "field 'listView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.img_cross = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'img_cross'", ImageView.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthFilter target = this.target;
        // A second unbind throws here, since target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.progress = null;
        target.img_cross = null;
        target.select = null;

        super.unbind();
    }
}
