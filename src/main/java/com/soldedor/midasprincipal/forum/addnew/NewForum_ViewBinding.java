/*
 * Binds NewForum's views by resource id and wires clicks on photo_icon, cam_icon and del_image to
 * addphoto, TakePhoto and deleteImage. The listeners are debouncing, so rapid repeated taps do not
 * start several pickers or camera launches. The views that carry listeners are kept so unbind can
 * detach them. unbind nulls every bound field and the listeners, and may run only once.
 */
package com.soldedor.midasprincipal.forum.addnew;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class NewForum_ViewBinding extends BaseActivity_ViewBinding {
    private NewForum target;

    private View view2131362089;
    private View view2131364931;
    private View view2131362321;

    /**
     * Uses the window's decor view as the search root, so every id must exist in the inflated
     * layout.
     */
    @UiThread
    public NewForum_ViewBinding(NewForum target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing, naming the field and method in the message. The
     * base binding runs first, then the clickable views are bound and their listeners attached.
     */
    @UiThread
    public NewForum_ViewBinding(final NewForum target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.photo_icon, "field 'photo_icon' and method 'addphoto'");
        target.photo_icon = Utils.castView(view, R.id.photo_icon, "field 'photo_icon'", ImageView.class);
        view2131364931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addphoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.cam_icon, "field 'cam_icon' and method 'TakePhoto'");
        target.cam_icon = Utils.castView(view, R.id.cam_icon, "field 'cam_icon'", ImageView.class);
        view2131362089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TakePhoto();
            }
        });
        target.post_text = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'post_text'", EditText.class);
        target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
        target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
        target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
        target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
        target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
        target.del_image = Utils.castView(view, R.id.del_image, "field 'del_image'", ImageView.class);
        view2131362321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImage();
            }
        });
    }

    /**
     * target is cleared first, so a second call throws IllegalStateException instead of detaching
     * twice. Listeners are removed before the base class unbinds.
     */
    @Override
    public void unbind() {
        NewForum target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo_icon = null;
        target.cam_icon = null;
        target.post_text = null;
        target.mname = null;
        target.msubname = null;
        target.mclass = null;
        target.mimage = null;
        target.post_image = null;
        target.del_image = null;

        view2131364931.setOnClickListener(null);
        view2131364931 = null;
        view2131362089.setOnClickListener(null);
        view2131362089 = null;
        view2131362321.setOnClickListener(null);
        view2131362321 = null;

        super.unbind();
    }
}
