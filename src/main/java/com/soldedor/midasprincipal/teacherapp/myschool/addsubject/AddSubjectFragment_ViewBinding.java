/*
 * Connects AddSubjectFragment's annotated fields to views in its layout and sends the two button
 * clicks to addsubject and editCode. The constructor looks up each required view by id, casts it
 * to the field's type and attaches debouncing click listeners. unbind reverses this by clearing
 * the fields and removing the listeners, and it may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AddSubjectFragment_ViewBinding implements Unbinder {
    private AddSubjectFragment target;

    /**
     * Keeps the add-subject button so unbind can remove its listener.
     */
    private View view7f0b00ce;
    /**
     * Keeps the edit-school-code button so unbind can remove its listener.
     */
    private View view7f0b0170;

    @UiThread
    public AddSubjectFragment_ViewBinding(final AddSubjectFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or the view has another type, and
        // its description string names the field in that error.
        target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
        target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
        target.schoollocation = Utils.findRequiredViewAsType(source, R.id.schoollocation, "field 'schoollocation'", TextView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        // The button is found once and used for both the field and the click handler, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.add_subject_btn, "field 'subjectButton' and method 'addsubject'");
        target.subjectButton = Utils.castView(view, R.id.add_subject_btn, "field 'subjectButton'", Button.class);
        this.view7f0b00ce = view;
        // The debouncing listener drops repeat taps in quick succession, so one tap opens one
        // ClassList screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addsubject();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_schoolCode_btn, "field 'editCodeButton' and method 'editCode'");
        target.editCodeButton = Utils.castView(view, R.id.edit_schoolCode_btn, "field 'editCodeButton'", Button.class);
        this.view7f0b0170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSubjectFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attListView = null;
        target.schoolname = null;
        target.schoollocation = null;
        target.error_msg = null;
        target.reload = null;
        target.subjectButton = null;
        target.editCodeButton = null;

        // Listeners are removed so the buttons no longer hold a reference to the fragment.
        this.view7f0b00ce.setOnClickListener(null);
        this.view7f0b00ce = null;
        this.view7f0b0170.setOnClickListener(null);
        this.view7f0b0170 = null;
    }
}
