/*
 * Attaches TeacherRatingFragment to its layout. It stores each of the five rating TextViews in its
 * fragment field and gives each a click listener that calls select_button with the clicked view
 * cast to TextView. The confirm view gets a listener that calls onConfirm but is not stored in the
 * fragment. Each clicked view is also kept in a field here, so unbind can null the fragment fields
 * and remove every listener. ButterKnife's DebouncingOnClickListener suppresses rapid repeat
 * clicks, so a quick double tap triggers the handler only once.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherRatingFragment_ViewBinding implements Unbinder {
  private TeacherRatingFragment target;

  /**
   * Each of these fields holds one view that got a listener, so unbind can reach it again.
   */
  private View view2131365586;

  private View view2131365587;

  private View view2131365588;

  private View view2131365589;

  private View view2131365590;

  private View view2131365612;

  @UiThread
  public TeacherRatingFragment_ViewBinding(final TeacherRatingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text names both the field and
    // the method, so the error points at what needs the view.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'select_button'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    view2131365586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a TextView for select_button and throws, naming
        // that method, if it is some other type.
        target.select_button(Utils.<TextView>castParam(p0, "doClick", 0, "select_button", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'select_button'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    view2131365587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_button(Utils.<TextView>castParam(p0, "doClick", 0, "select_button", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'select_button'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    view2131365588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_button(Utils.<TextView>castParam(p0, "doClick", 0, "select_button", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'select_button'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    view2131365589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_button(Utils.<TextView>castParam(p0, "doClick", 0, "select_button", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'select_button'");
    target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", TextView.class);
    view2131365590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_button(Utils.<TextView>castParam(p0, "doClick", 0, "select_button", 0));
      }
    });
    // The confirm view only carries a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    view2131365612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRatingFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are removed; both steps use the views kept
    // in this object, not the fragment.
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;

    // Removing each listener stops these views from keeping a reference to the fragment after
    // unbinding.
    view2131365586.setOnClickListener(null);
    view2131365586 = null;
    view2131365587.setOnClickListener(null);
    view2131365587 = null;
    view2131365588.setOnClickListener(null);
    view2131365588 = null;
    view2131365589.setOnClickListener(null);
    view2131365589 = null;
    view2131365590.setOnClickListener(null);
    view2131365590 = null;
    view2131365612.setOnClickListener(null);
    view2131365612 = null;
  }
}
