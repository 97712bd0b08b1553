/*
 * Binds SendScreenshotActivity's four view fields from the layout and routes next_menu clicks to
 * sendScreenShot. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each view by id and fails if one is missing or of the wrong
 * type. unbind clears the fields and the click listener, then the base bindings.
 */
package com.soldedor.midasprincipal.videoplayer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SendScreenshotActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SendScreenshotActivity target;

    /**
     * Keeps a reference to next_menu so unbind can remove its listener after the target's field is
     * nulled.
     */
    private View view7f0a0bd2;

    @UiThread
    public SendScreenshotActivity_ViewBinding(SendScreenshotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendScreenshotActivity_ViewBinding(final SendScreenshotActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img_screenshot = Utils.findRequiredViewAsType(source, R.id.img_screenshot, "field 'img_screenshot'", ImageView.class);
        target.et_ques = Utils.findRequiredViewAsType(source, R.id.et_ques, "field 'et_ques'", EditText.class);
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_menu, "field 'next_menu' and method 'sendScreenShot'");
        target.next_menu = Utils.castView(view, R.id.next_menu, "field 'next_menu'", TextView.class);
        view7f0a0bd2 = view;
        // The debouncing listener filters rapid repeat taps, so one burst does not start several
        // uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendScreenShot();
            }
        });
    }

    @Override
    public void unbind() {
        SendScreenshotActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_screenshot = null;
        target.et_ques = null;
        target.btn_send = null;
        target.next_menu = null;

        view7f0a0bd2.setOnClickListener(null);
        view7f0a0bd2 = null;

        super.unbind();
    }
}
