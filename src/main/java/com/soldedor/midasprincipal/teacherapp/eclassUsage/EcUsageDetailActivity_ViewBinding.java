/*
 * Connects EcUsageDetailActivity's annotated fields to the views of its window and wires the close
 * button to the activity's close method. unbind undoes all of this. The base binding is set up
 * first in the constructor and cleared last in unbind.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class EcUsageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EcUsageDetailActivity target;

  /**
   * Kept so unbind can detach the click listener; otherwise the view would still reach the
   * activity through that listener.
   */
  private View closeView;

  @UiThread
  public EcUsageDetailActivity_ViewBinding(EcUsageDetailActivity target) {
    // Uses the window's decor view as the search root, so each id only has to exist somewhere in
    // the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcUsageDetailActivity_ViewBinding(final EcUsageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // edit that drops or retypes one of these views fails here at binding time.
    target.student_profile_image = Utils.findRequiredViewAsType(source, R.id.student_profile_image, "field 'student_profile_image'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.hw_uses = Utils.findRequiredViewAsType(source, R.id.hw_uses, "field 'hw_uses'", TextView.class);
    target.qe_uses = Utils.findRequiredViewAsType(source, R.id.qe_uses, "field 'qe_uses'", TextView.class);
    target.pe_uses = Utils.findRequiredViewAsType(source, R.id.pe_uses, "field 'pe_uses'", TextView.class);
    target.vl_uses = Utils.findRequiredViewAsType(source, R.id.vl_uses, "field 'vl_uses'", TextView.class);
    target.tc_uses = Utils.findRequiredViewAsType(source, R.id.tc_uses, "field 'tc_uses'", TextView.class);
    target.mc_uses = Utils.findRequiredViewAsType(source, R.id.mc_uses, "field 'mc_uses'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a fast double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    EcUsageDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_profile_image = null;
    target.student_name = null;
    target.hw_uses = null;
    target.qe_uses = null;
    target.pe_uses = null;
    target.vl_uses = null;
    target.tc_uses = null;
    target.mc_uses = null;
    target.grade = null;

    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
