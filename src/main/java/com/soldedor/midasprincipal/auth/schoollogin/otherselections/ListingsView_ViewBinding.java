/*
 * Fills the four annotated fields of a ListingsView by looking up each id in the source view and
 * checking its type, then clears them again on unbind.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ListingsView_ViewBinding implements Unbinder {
	private ListingsView target;

	@UiThread
	public ListingsView_ViewBinding(ListingsView target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing from source or the view has the
		// wrong class; the quoted field description goes into that error.
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
		target.course_status = Utils.findRequiredViewAsType(source, R.id.course_status, "field 'course_status'", TextView.class);
		target.course_progress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'course_progress'", ProgressBar.class);
		target.subject_icon = Utils.findRequiredViewAsType(source, R.id.subject_icon, "field 'subject_icon'", ImageView.class);
	}

	@Override
	@CallSuper public void unbind() {
		ListingsView target = this.target;
		// target is set to null on the first unbind, so a second call throws. Nulling the fields
		// drops the holder's references to the row's views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.course_status = null;
		target.course_progress = null;
		target.subject_icon = null;
	}
}
