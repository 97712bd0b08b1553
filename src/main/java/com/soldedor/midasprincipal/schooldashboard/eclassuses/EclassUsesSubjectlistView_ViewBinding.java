/*
 * Finds the row's three TextViews by id and assigns them to the holder's fields, then clears those
 * fields on unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EclassUsesSubjectlistView_ViewBinding implements Unbinder
{
    private EclassUsesSubjectlistView target;

    @UiThread
    public EclassUsesSubjectlistView_ViewBinding(EclassUsesSubjectlistView target,
            View source)
    {
        this.target = target;

        // These required lookups throw if the row layout lacks the id or the view is not a
        // TextView.
        target.tv_subject = Utils.findRequiredViewAsType(source,
                R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_used_time = Utils.findRequiredViewAsType(source,
                R.id.tv_used_time, "field 'tv_used_time'", TextView.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source,
                R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EclassUsesSubjectlistView target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_subject = null;
        target.tv_used_time = null;
        target.tv_total_time = null;
    }
}
