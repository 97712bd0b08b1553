/*
 * Looks up views in the fragment's layout by id, stores them in fields of the given
 * ExamRoutineFragment, and connects two of them to click handlers on that fragment; unbind undoes
 * all of it. The constructor runs on the UI thread with the inflated root view, and each
 * findRequired lookup throws if an id is absent or the view has another type, naming the field in
 * the message. The two clickable views are also kept here, so that unbind can detach their
 * listeners after clearing the fragment's references.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ExamRoutineFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ExamRoutineFragment target;

    private View view2131362481;

    private View view2131365499;

    @UiThread
    public ExamRoutineFragment_ViewBinding(final ExamRoutineFragment target, View source) {
        this.target = target;

        View view;
        // One view is both the exam field and the target of exam() clicks, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.exam, "field 'exam' and method 'exam'");
        target.exam = Utils.castView(view, R.id.exam, "field 'exam'", TextView.class);
        view2131362481 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // exam() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exam();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_book, "field 'page_title' and method 'openFilter'");
        target.page_title = Utils.castView(view, R.id.title_book, "field 'page_title'", TextView.class);
        view2131365499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFilter();
            }
        });
        target.right = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right'", ImageView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left'", ImageView.class);
        target.booking_page = Utils.findRequiredViewAsType(source, R.id.booking_viewpager, "field 'booking_page'", ViewPager.class);
        target.book_display = Utils.findRequiredViewAsType(source, R.id.book_display, "field 'book_display'", RelativeLayout.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamRoutineFragment target = this.target;
        // A second unbind throws instead of running again, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exam = null;
        target.page_title = null;
        target.right = null;
        target.left = null;
        target.booking_page = null;
        target.book_display = null;
        target.error_msg = null;
        target.loading_spinner = null;

        // Detaching the listeners stops these views from holding the anonymous listeners, which
        // reference the fragment.
        view2131362481.setOnClickListener(null);
        view2131362481 = null;
        view2131365499.setOnClickListener(null);
        view2131365499 = null;
    }
}
