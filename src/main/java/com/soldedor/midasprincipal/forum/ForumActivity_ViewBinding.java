/*
 * Binds the forum screen's views and click handlers to a ForumActivity after its layout exists,
 * and releases them later. The constructor first lets the base binding bind its own fields, then
 * looks up each view by resource id, stores it in the activity's field, and routes clicks on seven
 * of them to activity methods. Those seven views are also kept here so that unbind() can detach
 * their listeners. unbind() must run exactly once: it clears the activity fields, then the
 * listeners, then hands off to the base class.
 */
package com.soldedor.midasprincipal.forum;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ForumActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind(); unbind() uses it to tell whether clearing already
   * happened.
   */
  private ForumActivity target;

  /**
   * Each of these holds a view that got a click listener here, so unbind() can remove that
   * listener even after the activity's own fields are nulled.
   */
  private View purchaseBtnView;
  private View allBtnView;
  private View allSchoolView;
  private View allClassView;
  private View meBtnView;
  private View backdropView;
  private View updateView;

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(final ForumActivity target, View source) {
    // Runs first so the base class's bindings are in place before this class adds the
    // forum-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text only names the field in that error.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.purchase_btn, "field 'purchase_btn' and method 'purchase_btn'");
    target.purchase_btn = Utils.castView(view, R.id.purchase_btn, "field 'purchase_btn'", Button.class);
    purchaseBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so purchase_btn() is not invoked twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    target.linear_layout_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.linear_layout_bottom_sheet, "field 'linear_layout_bottom_sheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", RadioButton.class);
    allBtnView = view;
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
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.backdrop, "field 'backdrop' and method 'backdrop'");
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.backdrop = view;
    backdropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backdrop();
      }
    });
    // The click handler here is notifychange(), not a method named after the field, which is why
    // the description names a different method.
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'notifychange'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifychange();
      }
    });
  }

  @Override
  public void unbind() {
    ForumActivity target = this.target;
    // A second call finds target already null and fails here rather than dereferencing the
    // listener views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure further down still leaves this binding
    // marked as used.
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.purchase_btn = null;
    target.reload = null;
    target.linear_layout_bottom_sheet = null;
    target.all_btn = null;
    target.all_school = null;
    target.all_class = null;
    target.me_btn = null;
    target.group = null;
    target.backdrop = null;
    target.update = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    purchaseBtnView.setOnClickListener(null);
    purchaseBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    allSchoolView.setOnClickListener(null);
    allSchoolView = null;
    allClassView.setOnClickListener(null);
    allClassView = null;
    meBtnView.setOnClickListener(null);
    meBtnView = null;
    backdropView.setOnClickListener(null);
    backdropView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    // Called last so the base class releases its own bindings only after this subclass has
    // finished.
    super.unbind();
  }
}
