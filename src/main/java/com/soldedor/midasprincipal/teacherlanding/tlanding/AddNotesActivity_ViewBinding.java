/*
 * Connects AddNotesActivity's annotated fields to views in its layout and wires the upload_file,
 * upload_img and take_photo views to the activity methods of the same names; unbind undoes both.
 * Binding happens once in the constructor, and the target reference doubles as the flag that
 * bindings are still live, so unbind works only once.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddNotesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddNotesActivity target;

  /**
   * Kept so unbind can detach the click listener from the upload_file view; the next two fields do
   * the same for upload_img and take_photo.
   */
  private View view2131366064;

  private View view2131366065;

  private View view2131365410;

  @UiThread
  public AddNotesActivity_ViewBinding(AddNotesActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing from the layout, so dropping one of
    // these ids fails at bind time rather than later.
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_file, "field 'upload_file' and method 'upload_file'");
    target.upload_file = Utils.castView(view, R.id.upload_file, "field 'upload_file'", ImageView.class);
    view2131366064 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'upload_img' and method 'upload_img'");
    target.upload_img = Utils.castView(view, R.id.upload_img, "field 'upload_img'", ImageView.class);
    view2131366065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'take_photo' and method 'take_photo'");
    target.take_photo = Utils.castView(view, R.id.take_photo, "field 'take_photo'", ImageView.class);
    view2131365410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.take_photo();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.add_note = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'add_note'", Button.class);
  }

  @Override
  public void unbind() {
    AddNotesActivity target = this.target;
    // A second unbind call ends up here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notes = null;
    target.upload_file = null;
    target.upload_img = null;
    target.take_photo = null;
    target.listView = null;
    target.add_note = null;

    // Removing the listeners releases the anonymous classes' references to the activity.
    view2131366064.setOnClickListener(null);
    view2131366064 = null;
    view2131366065.setOnClickListener(null);
    view2131366065 = null;
    view2131365410.setOnClickListener(null);
    view2131365410 = null;

    super.unbind();
  }
}
