/*
 * Binds EditCodeActivity's school code field, four buttons and error text to views in its layout.
 * Clicks on the four buttons and on the root layout go to ChangeCode, Submit, Cancel, Remove and
 * hideKeyboard. The superclass binding runs first for the base activity's own views. unbind clears
 * this class's fields and listeners before calling the superclass unbind, and a second unbind
 * throws because the first one clears the target.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class EditCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditCodeActivity target;

    /**
     * These five fields keep the clicked views (change, parent, cancel, remove, submit) so unbind
     * can remove each listener.
     */
    private View view7f0b00be;
    private View view7f0b0115;
    private View view7f0b0116;
    private View view7f0b0136;
    private View view7f0b019c;

    @UiThread
    public EditCodeActivity_ViewBinding(EditCodeActivity target) {
        // The window's decor view is the search root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCodeActivity_ViewBinding(final EditCodeActivity target, View source) {
        // Java requires the superclass constructor to run first; it binds the base activity's
        // views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // The school code field has no click handler, so it is found and cast in one step.
        target.schoolCode = Utils.findRequiredViewAsType(source, R.id.schoolcode, "field 'schoolCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_schoolCode_btn, "field 'changeButton' and method 'ChangeCode'");
        target.changeButton = Utils.castView(view, R.id.change_schoolCode_btn, "field 'changeButton'", Button.class);
        this.view7f0b00be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChangeCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitButton' and method 'Submit'");
        target.submitButton = Utils.castView(view, R.id.submit_btn, "field 'submitButton'", Button.class);
        this.view7f0b019c = view;
        // Debouncing drops a rapid second tap, so one tap on Submit starts at most one validation
        // or request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelButton' and method 'Cancel'");
        target.cancelButton = Utils.castView(view, R.id.cancel_btn, "field 'cancelButton'", Button.class);
        this.view7f0b0116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_code_btn, "field 'removeButton' and method 'Remove'");
        target.removeButton = Utils.castView(view, R.id.remove_code_btn, "field 'removeButton'", Button.class);
        this.view7f0b0136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Remove();
            }
        });
        // The error text is looked up after the buttons; order among these lookups does not matter
        // because each uses its own id.
        target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
        // The root layout has no field, only a click handler, so the lookup description names just
        // the method.
        view = Utils.findRequiredView(source, R.id.parent, "method 'hideKeyboard'");
        this.view7f0b0115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboard();
            }
        });
    }

    @Override
    public void unbind() {
        EditCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.schoolCode = null;
        target.changeButton = null;
        target.submitButton = null;
        target.cancelButton = null;
        target.removeButton = null;
        target.txt_error = null;

        // Removing each listener releases the click handlers that hold a reference to the
        // activity.
        this.view7f0b00be.setOnClickListener(null);
        this.view7f0b00be = null;
        this.view7f0b019c.setOnClickListener(null);
        this.view7f0b019c = null;
        this.view7f0b0116.setOnClickListener(null);
        this.view7f0b0116 = null;
        this.view7f0b0136.setOnClickListener(null);
        this.view7f0b0136 = null;
        this.view7f0b0115.setOnClickListener(null);
        this.view7f0b0115 = null;

        // The superclass unbind runs last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
