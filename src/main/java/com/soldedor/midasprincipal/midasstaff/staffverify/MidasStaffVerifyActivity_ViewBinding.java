/*
 * Binds the staff code screen's views by id and attaches click handlers: verify_btn calls
 * setVerify_btn and tv_date calls selectDate. Both handlers use DebouncingOnClickListener, so
 * rapid repeated taps trigger a single call. The two clickable views are kept in view2131366093
 * and view2131365617 so unbind can detach their listeners after it clears the target's fields.
 */
package com.soldedor.midasprincipal.midasstaff.staffverify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MidasStaffVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MidasStaffVerifyActivity target;

    private View view2131366093;
    private View view2131365617;

    @UiThread
    public MidasStaffVerifyActivity_ViewBinding(MidasStaffVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MidasStaffVerifyActivity_ViewBinding(final MidasStaffVerifyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.staff_code = Utils.findRequiredViewAsType(source, R.id.staff_code, "field 'staff_code'", EditText.class);
        // Looking the view up and casting it in separate steps lets the same View be stored for
        // unbind and given a listener; the description names both the field and the method for
        // error messages.
        view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verify_btn' and method 'setVerify_btn'");
        target.verify_btn = Utils.castView(view, R.id.verify_btn, "field 'verify_btn'", Button.class);
        view2131366093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setVerify_btn();
            }
        });
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectDate'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        view2131365617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectDate();
            }
        });
        target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
        target.txt_staffcode = Utils.findRequiredViewAsType(source, R.id.txt_staffcode, "field 'txt_staffcode'", TextView.class);
    }

    @Override
    public void unbind() {
        MidasStaffVerifyActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.staff_code = null;
        target.verify_btn = null;
        target.error_msg = null;
        target.tv_date = null;
        target.txt_date = null;
        target.txt_staffcode = null;

        // Removing the listeners stops the views from holding handlers that still reference the
        // old target.
        view2131366093.setOnClickListener(null);
        view2131366093 = null;
        view2131365617.setOnClickListener(null);
        view2131365617 = null;

        super.unbind();
    }
}
