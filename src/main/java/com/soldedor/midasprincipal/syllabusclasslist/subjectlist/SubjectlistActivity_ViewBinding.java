/*
 * Connects SubjectlistActivity's annotated fields to the views in its layout and sends clicks on
 * the download-all view to DownloadAll, then undoes both in unbind. The one-argument constructor
 * looks the views up from the window's decor view, and the two-argument one from any given root
 * after the base class has bound its own fields. unbind may run only once: a second call finds
 * target already null and throws.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SubjectlistActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubjectlistActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view7f0a0242;

    @UiThread
    public SubjectlistActivity_ViewBinding(SubjectlistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectlistActivity_ViewBinding(final SubjectlistActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and its description names both
        // so a missing id is reported for each use.
        view = Utils.findRequiredView(source, R.id.download_all, "field 'download_all' and method 'DownloadAll'");
        target.download_all = Utils.castView(view, R.id.download_all, "field 'download_all'", TextView.class);
        view7f0a0242 = view;
        // The debouncing listener filters rapid repeated taps, so one burst of clicks does not
        // start DownloadAll several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DownloadAll();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectlistActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swiper = null;
        target.progressBar = null;
        target.error_view = null;
        target.recyclerview = null;
        target.download_all = null;
        // The listener is removed before the reference is dropped so the view no longer calls into
        // the released activity.
        view7f0a0242.setOnClickListener(null);

        view7f0a0242 = null;
        super.unbind();
    }
}
