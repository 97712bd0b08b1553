/*
 * Binds ProgressActivity's TabLayout from the view hierarchy after the base binding has run, and
 * clears it again on unbind before delegating to the base class.
 */
package com.soldedor.midasprincipal.profile.performance;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProgressActivity target;

    @UiThread
    public ProgressActivity_ViewBinding(ProgressActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressActivity_ViewBinding(ProgressActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if profile_tab is missing or is not a TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ProgressActivity target = this.target;
        // target is nulled before the fields, so a second unbind call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;

        super.unbind();
    }
}
