/*
 * Connects SharewithActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view id, casts it and stores it in the activity. For the four radio
 * buttons it also keeps the view and attaches a listener that calls the like-named method. unbind
 * reverses this by clearing the fields and listeners so the views and activity can be released,
 * and it may run only once.
 */
package com.soldedor.midasprincipal.creation.sharewith;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SharewithActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SharewithActivity target;

  /**
   * Kept so unbind can detach each click listener after the activity's fields are cleared.
   */
  private View allBtnView;
  private View allSchoolView;
  private View allClassView;
  private View meBtnView;

  @UiThread
  public SharewithActivity_ViewBinding(SharewithActivity activity) {
    // Uses the window's decor view as the search root, covering the whole activity hierarchy.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SharewithActivity_ViewBinding(final SharewithActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", RadioButton.class);
    allBtnView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls all_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_school, "field 'all_school' and method 'all_school'");
    target.all_school = Utils.castView(view, R.id.all_school, "field 'all_school'", RadioButton.class);
    allSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_school();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_class, "field 'all_class' and method 'all_class'");
    target.all_class = Utils.castView(view, R.id.all_class, "field 'all_class'", RadioButton.class);
    allClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_class();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn, "field 'me_btn' and method 'me_btn'");
    target.me_btn = Utils.castView(view, R.id.me_btn, "field 'me_btn'", RadioButton.class);
    meBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.me_btn();
      }
    });
    // The group only needs a reference for check calls, so it gets no listener.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SharewithActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_btn = null;
    target.all_school = null;
    target.all_class = null;
    target.me_btn = null;
    target.group = null;

    allBtnView.setOnClickListener(null);
    allBtnView = null;
    allSchoolView.setOnClickListener(null);
    allSchoolView = null;
    allClassView.setOnClickListener(null);
    allClassView = null;
    meBtnView.setOnClickListener(null);
    meBtnView = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
