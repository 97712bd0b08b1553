/*
 * Finds the fragment's views in an inflated layout, stores them in the fragment's fields and
 * attaches click handlers that call setdialog and noti; unbind undoes all of this. Every lookup is
 * required, so a missing id or a view of the wrong type throws while binding. The views for
 * lng_setting and notification are also kept here so unbind can detach their listeners. unbind may
 * run once only.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.ImageBadgeView;

public class CommonHomeFragment_ViewBinding implements Unbinder {
    private CommonHomeFragment target;

    /**
     * Kept only so unbind can remove the click listener later, after the fragment's own field has
     * been nulled.
     */
    private View boundLngSettingView;

    private View boundNotificationView;

    @UiThread
    public CommonHomeFragment_ViewBinding(final CommonHomeFragment target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
        target.changeicn = Utils.findRequiredViewAsType(source, R.id.changeicn, "field 'changeicn'", ImageView.class);
        target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
        // Found untyped first and then cast, because the same View object also receives the
        // listener; the description names both the field and the method so a failed lookup reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.lng_setting, "field 'lng_setting' and method 'setdialog'");
        target.lng_setting = Utils.castView(view, R.id.lng_setting, "field 'lng_setting'", TextView.class);
        boundLngSettingView = view;
        // The debouncing listener ignores repeated clicks that arrive before the current one
        // finishes, so a quick double tap calls setdialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setdialog();
            }
        });
        target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.school_detail = Utils.findRequiredViewAsType(source, R.id.school_detail, "field 'school_detail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'noti'");
        target.notification = Utils.castView(view, R.id.notification, "field 'notification'", ImageBadgeView.class);
        boundNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.noti();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonHomeFragment target = this.target;
        // A null target marks an earlier unbind, so a second call fails here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.username = null;
        target.user_img = null;
        target.changeicn = null;
        target.img_school_logo = null;
        target.lng_setting = null;
        target.school = null;
        target.address = null;
        target.school_detail = null;
        target.notification = null;

        // Clearing the listeners drops the handlers, which hold the fragment, so the views no
        // longer keep it alive.
        boundLngSettingView.setOnClickListener(null);
        boundLngSettingView = null;
        boundNotificationView.setOnClickListener(null);
        boundNotificationView = null;
    }
}
