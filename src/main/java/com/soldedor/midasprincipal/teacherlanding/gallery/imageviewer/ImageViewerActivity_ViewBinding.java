/*
 * Binds ImageViewerActivity to its layout on top of the base activity binding: it looks up the
 * pager, top bar, counter, back button and delete icon, and wires the back button to goBack and
 * the delete icon to deleteImage. The two clickable views are kept in fields so unbind can remove
 * their listeners before handing on to the base unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ImageViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ImageViewerActivity target;

    /**
     * Holds the delete icon so unbind can detach its click listener.
     */
    private View view2131363406;

    /**
     * Holds the back button for the same reason.
     */
    private View view2131363435;

    @UiThread
    public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
        // Uses the window's decor view as root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewerActivity_ViewBinding(final ImageViewerActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_delete, "field 'ic_delete' and method 'deleteImage'");
        target.ic_delete = Utils.castView(view, R.id.ic_delete, "field 'ic_delete'", ImageView.class);
        view2131363406 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so a quick double tap does not open two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImage();
            }
        });

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'goBack'");
        target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
        view2131363435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
        target.pos_counter = Utils.findRequiredViewAsType(source, R.id.pos_counter, "field 'pos_counter'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ic_delete = null;
        target.viewpager = null;
        target.back = null;
        target.topbar = null;
        target.pos_counter = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the released activity.
        view2131363406.setOnClickListener(null);
        view2131363406 = null;
        view2131363435.setOnClickListener(null);
        view2131363435 = null;

        super.unbind();
    }
}
