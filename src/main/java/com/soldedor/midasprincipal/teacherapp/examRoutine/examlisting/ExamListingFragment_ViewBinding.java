/*
 * Finds the four views of ExamListingFragment's layout by id and assigns them to its fields,
 * checking each view's type; unbind sets those fields back to null. The constructor throws if an
 * id is absent or a view has another type. A second unbind throws IllegalStateException, because
 * the first call clears target.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ExamListingFragment_ViewBinding implements Unbinder {
    private ExamListingFragment target;

    @UiThread
    public ExamListingFragment_ViewBinding(ExamListingFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
        target.add_subject = Utils.findRequiredViewAsType(source, R.id.add_subject, "field 'add_subject'", FloatingActionButton.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the views can still be released
        // after the cleared state is recorded.
        ExamListingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.error_msg = null;
        target.add_subject = null;
        target.reload = null;
    }
}
