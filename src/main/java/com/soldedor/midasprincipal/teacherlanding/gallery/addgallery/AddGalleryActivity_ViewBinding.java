/*
 * Connects AddGalleryActivity's recycler view, title field and error view to its layout and routes
 * taps on the add control to addNew. Each lookup is required, so a missing or mistyped view fails
 * at bind time naming the field. unbind clears the fields and the listener and may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AddGalleryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddGalleryActivity target;

  private View view2131361883;

  @UiThread
  public AddGalleryActivity_ViewBinding(AddGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGalleryActivity_ViewBinding(final AddGalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // The add control is bound only for its click, so no field receives it; the saved reference
    // lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.addnew, "method 'addNew'");
    view2131361883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew();
      }
    });
  }

  @Override
  public void unbind() {
    AddGalleryActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_title = null;
    target.error_msg = null;

    view2131361883.setOnClickListener(null);
    view2131361883 = null;

    super.unbind();
  }
}
