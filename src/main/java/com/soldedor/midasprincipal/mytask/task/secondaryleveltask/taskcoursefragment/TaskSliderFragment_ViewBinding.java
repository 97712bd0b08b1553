/*
 * Connects TaskSliderFragment to its inflated layout: the constructor finds each view by id,
 * checks its type, assigns it to the matching fragment field, and hooks the complete button's
 * click to onMarkAsTaskComplete. unbind reverses this by nulling every field and removing that
 * click listener, and it can run only once per binding. The fragment's fields are package-private,
 * and this class is in the same package, so it can assign them directly.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import im.delight.android.webview.AdvancedWebView;

public class TaskSliderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  private TaskSliderFragment target;

  /**
   * Kept apart from target.btn_fab so unbind can still detach the listener after the fragment
   * field is nulled.
   */
  private View btn_fab_view;

  @UiThread
  public TaskSliderFragment_ViewBinding(final TaskSliderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.parentcnt = Utils.findRequiredViewAsType(source, R.id.parentcnt, "field 'parentcnt'", RelativeLayout.class);
    target.card_objectives = Utils.findRequiredViewAsType(source, R.id.card_objectives, "field 'card_objectives'", CardView.class);
    target.card_required_materials = Utils.findRequiredViewAsType(source, R.id.card_required_materials, "field 'card_required_materials'", CardView.class);
    target.card_homework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'card_homework'", CardView.class);
    // The button is found once and then cast, because the same view serves both the field and the
    // click binding.
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'btn_fab' and method 'onMarkAsTaskComplete'");
    target.btn_fab = Utils.castView(view, R.id.btn_fab, "field 'btn_fab'", FloatingActionButton.class);
    btn_fab_view = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling the fragment, so a
    // quick double tap does not stack confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkAsTaskComplete();
      }
    });
    target.objectives_close = Utils.findRequiredViewAsType(source, R.id.objectives_close, "field 'objectives_close'", ImageView.class);
    target.required_material_close = Utils.findRequiredViewAsType(source, R.id.required_material_close, "field 'required_material_close'", ImageView.class);
    target.homework_close = Utils.findRequiredViewAsType(source, R.id.homework_close, "field 'homework_close'", ImageView.class);
    target.objectives_content = Utils.findRequiredViewAsType(source, R.id.objectives_content, "field 'objectives_content'", CardView.class);
    target.required_materials_content = Utils.findRequiredViewAsType(source, R.id.required_materials_content, "field 'required_materials_content'", CardView.class);
    target.homework_content = Utils.findRequiredViewAsType(source, R.id.homework_content, "field 'homework_content'", CardView.class);
    // Field names differ from ids here (awv_description feeds webview_description), so renaming
    // either side means updating this lookup too.
    target.webview_description = Utils.findRequiredViewAsType(source, R.id.awv_description, "field 'webview_description'", AdvancedWebView.class);
    target.webview_required_material = Utils.findRequiredViewAsType(source, R.id.awv_required_material, "field 'webview_required_material'", AdvancedWebView.class);
    target.awv_homework = Utils.findRequiredViewAsType(source, R.id.awv_homework, "field 'awv_homework'", AdvancedWebView.class);
    target.activity_recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_recyclerview, "field 'activity_recyclerview'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.img_bulb = Utils.findRequiredViewAsType(source, R.id.img_bulb, "field 'img_bulb'", ImageView.class);
    target.tv_objective1 = Utils.findRequiredViewAsType(source, R.id.tv_objective1, "field 'tv_objective1'", TextView.class);
    target.tv_objective2 = Utils.findRequiredViewAsType(source, R.id.tv_objective2, "field 'tv_objective2'", TextView.class);
    target.tv_show_objective = Utils.findRequiredViewAsType(source, R.id.tv_show_objective, "field 'tv_show_objective'", TextView.class);
    target.tv_req_material1 = Utils.findRequiredViewAsType(source, R.id.tv_req_material1, "field 'tv_req_material1'", TextView.class);
    target.tv_req_material2 = Utils.findRequiredViewAsType(source, R.id.tv_req_material2, "field 'tv_req_material2'", TextView.class);
    target.tv_show_material = Utils.findRequiredViewAsType(source, R.id.tv_show_material, "field 'tv_show_material'", TextView.class);
    target.tv_homework1 = Utils.findRequiredViewAsType(source, R.id.tv_homework1, "field 'tv_homework1'", TextView.class);
    target.tv_homework2 = Utils.findRequiredViewAsType(source, R.id.tv_homework2, "field 'tv_homework2'", TextView.class);
    target.tv_show_homework = Utils.findRequiredViewAsType(source, R.id.tv_show_homework, "field 'tv_show_homework'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSliderFragment target = this.target;
    // A second unbind call fails here instead of clearing a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the fragment.
    this.target = null;

    target.parentcnt = null;
    target.card_objectives = null;
    target.card_required_materials = null;
    target.card_homework = null;
    target.btn_fab = null;
    target.objectives_close = null;
    target.required_material_close = null;
    target.homework_close = null;
    target.objectives_content = null;
    target.required_materials_content = null;
    target.homework_content = null;
    target.webview_description = null;
    target.webview_required_material = null;
    target.awv_homework = null;
    target.activity_recyclerview = null;
    target.progress = null;
    target.nested_scroll = null;
    target.error_view = null;
    target.swiper = null;
    target.img_bulb = null;
    target.tv_objective1 = null;
    target.tv_objective2 = null;
    target.tv_show_objective = null;
    target.tv_req_material1 = null;
    target.tv_req_material2 = null;
    target.tv_show_material = null;
    target.tv_homework1 = null;
    target.tv_homework2 = null;
    target.tv_show_homework = null;

    // Removes the click listener so the button view no longer refers back to the fragment through
    // it.
    btn_fab_view.setOnClickListener(null);
    btn_fab_view = null;
  }
}
