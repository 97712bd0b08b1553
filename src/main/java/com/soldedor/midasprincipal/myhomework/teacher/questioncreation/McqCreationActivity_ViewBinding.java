/*
 * Wires McqCreationActivity to its layout for ButterKnife. The constructor finds each required
 * view, assigns it to the activity's fields, and attaches click listeners that call img,
 * continueMCQ and addnewRow. The clicked views are also kept in this object's own fields. That way
 * unbind can clear the activity's references, remove those listeners, and then hand off to the
 * base binding.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class McqCreationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private McqCreationActivity target;

    private View view2131363474;
    private View view2131365366;
    private View view2131362033;

    @UiThread
    public McqCreationActivity_ViewBinding(McqCreationActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public McqCreationActivity_ViewBinding(final McqCreationActivity target, View source) {
        // The base binding runs first, so whatever it sets up is in place before the fields below.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id; the message text names the field and
        // method the view was needed for.
        view = Utils.findRequiredView(source, R.id.img_ques, "field 'img' and method 'img'");
        target.img = Utils.castView(view, R.id.img_ques, "field 'img'", SimpleDraweeView.class);
        view2131363474 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so quick
        // repeated taps on the image do not start the permission flow several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img();
            }
        });
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'continueMCQ'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131365366 = view;
        // The same debouncing keeps quick repeated taps on submit from starting several
        // validations and requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueMCQ();
            }
        });
        target.rv_ques = Utils.findRequiredViewAsType(source, R.id.rv_ques, "field 'rv_ques'", RecyclerView.class);
        target.et_ques = Utils.findRequiredViewAsType(source, R.id.et_ques, "field 'et_ques'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'addnewRow'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        view2131362033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addnewRow();
            }
        });
    }

    @Override
    public void unbind() {
        McqCreationActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.et_reason = null;
        target.submit = null;
        target.rv_ques = null;
        target.et_ques = null;
        target.btn_add = null;

        // Listeners are removed from the kept views so those views no longer call into the
        // released activity.
        view2131363474.setOnClickListener(null);
        view2131363474 = null;
        view2131365366.setOnClickListener(null);
        view2131365366 = null;
        view2131362033.setOnClickListener(null);
        view2131362033 = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
