/*
 * Finds the subject name, class name and delete icon inside a row view and assigns them to an
 * AddSubjectView. unbind clears those three fields and may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AddSubjectView_ViewBinding implements Unbinder {
    private AddSubjectView target;

    @UiThread
    public AddSubjectView_ViewBinding(AddSubjectView target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is not of the expected
        // type, naming the field in the message.
        target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
        target.classname = Utils.findRequiredViewAsType(source, R.id.classname, "field 'classname'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSubjectView target = this.target;
        // The target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectname = null;
        target.classname = null;
        target.delete_btn = null;
    }
}
