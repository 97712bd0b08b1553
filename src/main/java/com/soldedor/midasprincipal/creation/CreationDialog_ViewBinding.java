/*
 * Binds the views of a CreationDialog from a root view into the dialog's fields and wires two of
 * them to dialog methods. Lookups go through Butter Knife helpers, which throw if an id is missing
 * from the layout. unbind then clears those fields and listeners before handing off to the base
 * binding.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CreationDialog_ViewBinding extends BaseActivity_ViewBinding {
  private CreationDialog target;

  private View buttonParentView;

  private View cancelView;

  @UiThread
  public CreationDialog_ViewBinding(CreationDialog target) {
    // The one-argument form roots the lookup at the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationDialog_ViewBinding(final CreationDialog target, View source) {
    // The base binding resolves its own views from the same root before this class binds its
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing id is reported for both
    // uses.
    view = Utils.findRequiredView(source, R.id.button_parent, "field 'button_parent' and method 'button_parent'");
    target.button_parent = Utils.castView(view, R.id.button_parent, "field 'button_parent'", Button.class);
    buttonParentView = view;
    // A debouncing listener drops a second tap that arrives before the first has been dispatched,
    // so a quick double tap calls button_parent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_parent();
      }
    });
    target.child_list = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'child_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreationDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_parent = null;
    target.child_list = null;
    target.cancel = null;
    target.loading_spinner = null;

    // Removing the listeners drops the views' references to the dialog, whose fields were just
    // cleared.
    buttonParentView.setOnClickListener(null);
    buttonParentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
