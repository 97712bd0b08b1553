/*
 * Connects SuccessPage's annotated view fields and its continue button to the views in its layout,
 * and undoes that on unbind. The constructor lets the base binding do its part first, then fills
 * this class's fields and click listener. unbind clears these before handing over to the base
 * class.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import im.delight.android.webview.AdvancedWebView;

/**
 * Contains views for SuccessPage
 */
public class SuccessPage_ViewBinding extends BaseActivity_ViewBinding {
    private SuccessPage target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view2131362246;

    @UiThread
    public SuccessPage_ViewBinding(SuccessPage target) {
        // Without an explicit source, the window's decor view is searched, which holds the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessPage_ViewBinding(final SuccessPage target, View source) {
        // The base binding runs first so BaseActivity's own part is bound before these fields.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.continue_register,
                "field 'continue_register' and method 'continueRegister'");
        target.continue_register = Utils.castView(view, R.id.continue_register,
                "field 'continue_register'", Button.class);
        view2131362246 = view;
        // A debouncing listener drops repeat taps that arrive before the first one is handled, so
        // only one tap reaches continueRegister.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueRegister();
            }
        });
        target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent,
                "field 'webcontent'", AdvancedWebView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg,
                "field 'error_msg'", ErrorView.class);
    }

    @Override
    public void unbind() {
        SuccessPage target = this.target;
        // A second unbind fails with an exception instead of touching views that are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.continue_register = null;
        target.webcontent = null;
        target.error_msg = null;

        view2131362246.setOnClickListener(null);
        view2131362246 = null;

        // The base part is cleared last, in the reverse of the constructor's order.
        super.unbind();
    }
}
