/*
 * Connects the views and click handlers of PostReviewActivity to an inflated layout. The
 * constructor looks up each required view by id, casts it to its field's type and stores it in the
 * fragment, wrapping deleteImage, onImagePick, onCaptureImage and onSave in
 * DebouncingOnClickListener. Each clicked view is also kept here so unbind can detach its
 * listener. unbind nulls the fragment's view fields and these references; calling it a second time
 * throws IllegalStateException.
 */
package com.soldedor.midasprincipal.midasstaff.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.TextField;

public class PostReviewActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private PostReviewActivity target;

    /**
     * Each of these holds one view that received a click listener, kept so unbind can remove it.
     */
    private View view2131362044;
    private View view2131362037;
    private View view2131362321;
    private View view2131365132;

    @UiThread
    public PostReviewActivity_ViewBinding(final PostReviewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field description when the id is missing or has
        // another type.
        target.post_sel_image = Utils.findRequiredViewAsType(source, R.id.post_sel_image, "field 'post_sel_image'", SimpleDraweeView.class);
        // del_image is both a field and a click target, so it is found once, cast for the field,
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
        target.del_image = Utils.castView(view, R.id.del_image, "field 'del_image'", ImageView.class);
        view2131362321 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not run
        // deleteImage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_image, "field 'btn_image' and method 'onImagePick'");
        target.btn_image = Utils.castView(view, R.id.btn_image, "field 'btn_image'", LinearLayout.class);
        view2131362044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImagePick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btn_camera' and method 'onCaptureImage'");
        target.btn_camera = Utils.castView(view, R.id.btn_camera, "field 'btn_camera'", LinearLayout.class);
        view2131362037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCaptureImage();
            }
        });
        target.post_et = Utils.findRequiredViewAsType(source, R.id.post_et, "field 'post_et'", TextField.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
        target.post_line = Utils.findRequiredView(source, R.id.post_line, "field 'post_line'");
        target.et_output = Utils.findRequiredViewAsType(source, R.id.et_output, "field 'et_output'", EditText.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        // save_btn has no field in the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSave'");
        view2131365132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first so this.target can be cleared before the fragment's fields are
        // nulled.
        PostReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.post_sel_image = null;
        target.del_image = null;
        target.btn_image = null;
        target.btn_camera = null;
        target.post_et = null;
        target.rate = null;
        target.post_line = null;
        target.et_output = null;
        target.ll_count = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        view2131362321.setOnClickListener(null);
        view2131362321 = null;
        view2131362044.setOnClickListener(null);
        view2131362044 = null;
        view2131362037.setOnClickListener(null);
        view2131362037 = null;
        view2131365132.setOnClickListener(null);
        view2131365132 = null;
    }
}
