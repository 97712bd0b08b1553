/*
 * Connects NewsPostActivity to its layout by looking up each annotated view, assigning it to the
 * activity's field, and attaching click listeners that forward taps to the activity's handler
 * methods. Each view holding a listener is also kept in a field of its own. unbind later nulls the
 * activity's fields, detaches those listeners and drops the references, in that order, before the
 * base class clears its own bindings.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedpost;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

public class NewsPostActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private NewsPostActivity target;

    /**
     * Views that carry click listeners are kept here only so unbind can detach the listeners.
     */
    private View btnPostClick;
    private View delImageClick;
    private View btnImageClick;
    private View btnCameraClick;
    private View towhomDropdownClick;
    private View postDropdownClick;

    @UiThread
    public NewsPostActivity_ViewBinding(NewsPostActivity activity) {
        // Binds against the window's decor view, so every id in the activity's layout can be found
        // from this root.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsPostActivity_ViewBinding(final NewsPostActivity target, View source) {
        // The base class binds its own views first, from the same source view.
        super(target, source);
        this.target = target;

        // Required lookups fail at once if the layout lacks the id or the view has another type.
        // The description string is used in that error message.
        target.post_sel_image = Utils.findRequiredViewAsType(source, R.id.post_sel_image, "field 'post_sel_image'", SimpleDraweeView.class);
        target.viewuser = Utils.findRequiredViewAsType(source, R.id.viewuser, "field 'viewuser'", TextView.class);
        target.viewtowhom = Utils.findRequiredViewAsType(source, R.id.viewtowhom, "field 'viewtowhom'", TextView.class);

        // One lookup both fills the btn_post field and hooks up postData.
        View btnPost = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'postData'");
        target.btn_post = Utils.castView(btnPost, R.id.btn_post, "field 'btn_post'", TextView.class);
        btnPostClick = btnPost;
        // DebouncingOnClickListener ignores taps arriving in quick succession, which keeps a
        // double tap from sending the post twice.
        btnPost.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.postData();
            }
        });

        View delImage = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
        target.del_image = Utils.castView(delImage, R.id.del_image, "field 'del_image'", ImageView.class);
        delImageClick = delImage;
        delImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.deleteImage();
            }
        });

        target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", ImageView.class);
        target.post_name = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'post_name'", TextView.class);
        target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);

        View btnImage = Utils.findRequiredView(source, R.id.btn_image, "field 'btn_image' and method 'onImagePick'");
        target.btn_image = Utils.castView(btnImage, R.id.btn_image, "field 'btn_image'", LinearLayout.class);
        btnImageClick = btnImage;
        btnImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onImagePick();
            }
        });

        View btnCamera = Utils.findRequiredView(source, R.id.btn_camera, "field 'btn_camera' and method 'onCaptureImage'");
        target.btn_camera = Utils.castView(btnCamera, R.id.btn_camera, "field 'btn_camera'", LinearLayout.class);
        btnCameraClick = btnCamera;
        btnCamera.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onCaptureImage();
            }
        });

        target.post_et = Utils.findRequiredViewAsType(source, R.id.post_et, "field 'post_et'", TextField.class);
        target.post_title = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'post_title'", TextField.class);
        target.post_url = Utils.findRequiredViewAsType(source, R.id.post_url, "field 'post_url'", EditText.class);
        // post_line is used only for visibility changes, so it is bound as a plain View with no
        // cast.
        target.post_line = Utils.findRequiredView(source, R.id.post_line, "field 'post_line'");

        // The two dropdown views are bound only for their click handlers and have no field in the
        // activity.
        View towhomDropdown = Utils.findRequiredView(source, R.id.towhom_dropdown, "method 'onToWhomDropdown'");
        towhomDropdownClick = towhomDropdown;
        towhomDropdown.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onToWhomDropdown();
            }
        });

        View postDropdown = Utils.findRequiredView(source, R.id.post_dropdown, "method 'onDropdown'");
        postDropdownClick = postDropdown;
        postDropdown.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onDropdown();
            }
        });
    }

    @Override
    public void unbind() {
        NewsPostActivity target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.post_sel_image = null;
        target.viewuser = null;
        target.viewtowhom = null;
        target.btn_post = null;
        target.del_image = null;
        target.post_image = null;
        target.post_name = null;
        target.post_type = null;
        target.btn_image = null;
        target.btn_camera = null;
        target.post_et = null;
        target.post_title = null;
        target.post_url = null;
        target.post_line = null;

        // Detaching the listeners removes the views' references to the activity, whose handlers
        // they call.
        btnPostClick.setOnClickListener(null);
        btnPostClick = null;
        delImageClick.setOnClickListener(null);
        delImageClick = null;
        btnImageClick.setOnClickListener(null);
        btnImageClick = null;
        btnCameraClick.setOnClickListener(null);
        btnCameraClick = null;
        towhomDropdownClick.setOnClickListener(null);
        towhomDropdownClick = null;
        postDropdownClick.setOnClickListener(null);
        postDropdownClick = null;

        // The base class clears its bindings last, after this class's own.
        super.unbind();
    }
}
