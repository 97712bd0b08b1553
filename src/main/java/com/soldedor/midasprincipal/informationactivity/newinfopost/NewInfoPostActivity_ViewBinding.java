/*
 * Connects NewInfoPostActivity's annotated view fields to views found under a root, and routes
 * clicks on five views to the activity's handlers. The one-argument constructor uses the window's
 * decor view as that root. Each clickable view is also kept in its own field so unbind can detach
 * its listener. unbind then clears every field it set and finally calls the base class. Each click
 * listener is ButterKnife's DebouncingOnClickListener, which filters rapid repeated clicks.
 */
package com.soldedor.midasprincipal.informationactivity.newinfopost;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

public class NewInfoPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is what lets a second unbind be detected.
   */
  private NewInfoPostActivity target;

  private View view2131362321;

  private View view2131364959;

  private View view2131362044;

  private View view2131362040;

  private View view2131362051;

  @UiThread
  public NewInfoPostActivity_ViewBinding(NewInfoPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInfoPostActivity_ViewBinding(final NewInfoPostActivity target, View source) {
    // The base class binds its own views first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
    // castView checks that the found view really is an ImageView before assigning it.
    target.del_image = Utils.castView(view, R.id.del_image, "field 'del_image'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
    target.viewuser = Utils.findRequiredViewAsType(source, R.id.viewuser, "field 'viewuser'", TextView.class);
    target.downimg = Utils.findRequiredViewAsType(source, R.id.downimg, "field 'downimg'", ImageView.class);
    target.ll_filename = Utils.findRequiredViewAsType(source, R.id.ll_filename, "field 'll_filename'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.post_dropdown, "field 'post_dropdown' and method 'onDropdown'");
    target.post_dropdown = Utils.castView(view, R.id.post_dropdown, "field 'post_dropdown'", LinearLayout.class);
    view2131364959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdown();
      }
    });
    target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", ImageView.class);
    target.post_name = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'post_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_image, "field 'btn_image' and method 'onImagePick'");
    target.btn_image = Utils.castView(view, R.id.btn_image, "field 'btn_image'", LinearLayout.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImagePick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doc, "field 'btn_doc' and method 'onDocPick'");
    target.btn_doc = Utils.castView(view, R.id.btn_doc, "field 'btn_doc'", LinearLayout.class);
    view2131362040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocPick();
      }
    });
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", TextView.class);
    target.post_et = Utils.findRequiredViewAsType(source, R.id.post_et, "field 'post_et'", TextField.class);
    // btn_post has no field on the activity, only a click handler, so the view is held just here.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'postData'");
    view2131362051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postData();
      }
    });
  }

  @Override
  public void unbind() {
    NewInfoPostActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.del_image = null;
    target.viewuser = null;
    target.downimg = null;
    target.ll_filename = null;
    target.post_dropdown = null;
    target.post_image = null;
    target.post_name = null;
    target.btn_image = null;
    target.btn_doc = null;
    target.filename = null;
    target.file_icon = null;
    target.post_et = null;

    // Listeners are removed so the views no longer reach back to the activity.
    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131364959.setOnClickListener(null);
    view2131364959 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
    view2131362051.setOnClickListener(null);
    view2131362051 = null;

    // The base class unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
