/*
 * Binds TruesFalseCreationActivity's ButterKnife fields and click methods to its layout views, on
 * top of what BaseActivity_ViewBinding binds. The one-argument constructor searches from the
 * window's decor view. Each required lookup throws if the id is missing or the view has the wrong
 * type. unbind clears every field and both click listeners, and may run only once.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class TruesFalseCreationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means unbinding has already happened.
   */
  private TruesFalseCreationActivity target;

  /**
   * Kept so unbind can detach the click listener attached below.
   */
  private View imgView;

  private View submitView;

  @UiThread
  public TruesFalseCreationActivity_ViewBinding(TruesFalseCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruesFalseCreationActivity_ViewBinding(final TruesFalseCreationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The image view is both the bound field img and the click target for img(); the description
    // string appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_que, "field 'img' and method 'img'");
    target.img = Utils.castView(view, R.id.img_que, "field 'img'", SimpleDraweeView.class);
    imgView = view;
    // The debouncing listener ignores further clicks until its re-enable has been posted to the
    // main thread, which damps rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'submit' and method 'continueTF'");
    target.submit = Utils.castView(view, R.id.tv_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTF();
      }
    });
    target.tf_ques = Utils.findRequiredViewAsType(source, R.id.et_ques, "field 'tf_ques'", EditText.class);
    target.rg_answer = Utils.findRequiredViewAsType(source, R.id.rg_answer, "field 'rg_answer'", RadioGroup.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
  }

  @Override
  public void unbind() {
    TruesFalseCreationActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.submit = null;
    target.tf_ques = null;
    target.rg_answer = null;
    target.et_reason = null;

    imgView.setOnClickListener(null);
    imgView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Base-class bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
