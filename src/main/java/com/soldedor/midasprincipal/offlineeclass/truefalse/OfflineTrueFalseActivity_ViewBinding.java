/*
 * Binds OfflineTrueFalseActivity's slider, error view and spinner fields from a root view and
 * routes debounced clicks on the error view to loadData. unbind clears the same fields and
 * listener.
 */
package com.soldedor.midasprincipal.offlineeclass.truefalse;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class OfflineTrueFalseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OfflineTrueFalseActivity target;

    private View errorMsgView;

    @UiThread
    public OfflineTrueFalseActivity_ViewBinding(OfflineTrueFalseActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineTrueFalseActivity_ViewBinding(final OfflineTrueFalseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
        // The error view is looked up once and kept in errorMsgView as well as in the target's
        // field, so that unbind can remove its listener after the target's field is cleared.
        View view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
        target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
        errorMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadData();
            }
        });
        target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        OfflineTrueFalseActivity target = this.target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slider = null;
        target.error_msg = null;
        target.loading_spinner = null;

        // Removing the listener stops the view from keeping the activity alive through the
        // anonymous listener.
        errorMsgView.setOnClickListener(null);
        errorMsgView = null;

        super.unbind();
    }
}
