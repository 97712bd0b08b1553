/*
 * Connects EvaluationPageActivity's annotated fields to views in its layout and routes clicks on
 * the back image to goBack. The one-argument constructor binds against the window's decor view,
 * and the base class binds its own fields before these. unbind nulls each field, detaches the
 * click listener and then lets the base class clear its own bindings; it works only once.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.slider.Slider;

public class EvaluationPageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EvaluationPageActivity target;

    /**
     * Kept so unbind can remove the click listener from the back image.
     */
    private View view2131363435;

    @UiThread
    public EvaluationPageActivity_ViewBinding(EvaluationPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationPageActivity_ViewBinding(final EvaluationPageActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
        target.slider_position = Utils.findRequiredViewAsType(source, R.id.slider_position, "field 'slider_position'", TextView.class);
        // Looked up once as a plain View because the same view serves both the back field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'goBack'");
        target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
        view2131363435 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap calls goBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    }

    @Override
    public void unbind() {
        EvaluationPageActivity target = this.target;
        // A second unbind finds target already null and fails here instead of nulling fields on a
        // cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_subject = null;
        target.tv_chapter = null;
        target.slider_position = null;
        target.back = null;
        target.slider = null;

        view2131363435.setOnClickListener(null);
        view2131363435 = null;

        // The base bindings are cleared last, after this class has released its own views.
        super.unbind();
    }
}
