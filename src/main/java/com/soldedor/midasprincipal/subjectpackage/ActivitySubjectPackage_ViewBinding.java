/*
 * ButterKnife binding for ActivitySubjectPackage. After the superclass binds the base views, it
 * looks up the list, error view, heading, Next button and refresh layout, and routes Next clicks
 * to target.btn_next; unbind clears them and detaches the click listener.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ActivitySubjectPackage_ViewBinding extends BaseActivity_ViewBinding {
    private ActivitySubjectPackage target;

    private View view2131362046;

    @UiThread
    public ActivitySubjectPackage_ViewBinding(ActivitySubjectPackage target) {
        // The decor view serves as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitySubjectPackage_ViewBinding(final ActivitySubjectPackage target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mSubjectView = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'mSubjectView'", RecyclerView.class);
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", ErrorView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
        // Next is both a field and a click target, so it is found once as a plain View and then
        // cast; the cast throws IllegalStateException if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        view2131362046 = view;
        // Debounced, so taps arriving before its posted reset are dropped and btn_next runs once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_next();
            }
        });
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivitySubjectPackage target = this.target;
        // A second unbind throws because target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectView = null;
        target.txt_error = null;
        target.head = null;
        target.btn_next = null;
        target.swipe_refresh_layout = null;

        view2131362046.setOnClickListener(null);
        view2131362046 = null;

        super.unbind();
    }
}
