/*
 * Sets EclassUsesSubjectlistActivity's three view fields to views found by id in its layout, and
 * clears them again on unbind. The base class's own bindings are handled by the superclass.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EclassUsesSubjectlistActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private EclassUsesSubjectlistActivity target;

    @UiThread
    public EclassUsesSubjectlistActivity_ViewBinding(EclassUsesSubjectlistActivity target)
    {
        // Uses the window's decor view as the search root, so the views are looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EclassUsesSubjectlistActivity_ViewBinding(EclassUsesSubjectlistActivity target,View source)
    {
        super(target, source);
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, raises an exception
        // instead of leaving the field null.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        EclassUsesSubjectlistActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.error_view = null;
        target.recyclerview = null;

        // The base bindings are released after this class's own fields.
        super.unbind();
    }
}
