/*
 * Connects AddEventActivity to its layout. The constructor looks up each view by id in the source
 * view, casts it and stores it in the matching activity field. Five of those views also get click
 * listeners that call save_btn(), delete_btn(), removeImage(), uploadImage() and viewDetail().
 * unbind() undoes this: it nulls the fields, removes the listeners and then lets the base binding
 * clean up.
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddEventActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddEventActivity target;

  private View imgDeleteView;
  private View viewDetailView;
  private View uploadImgView;
  private View saveBtnView;
  private View deleteBtnView;

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // With no source view given, the activity's window decor view is searched for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, with the given description in its message, when the layout has no
    // view with this id, so a renamed or removed id fails as soon as the screen opens.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'removeImage'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a double tap runs the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImage();
      }
    });
    target.layout_upload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layout_upload'", RelativeLayout.class);
    target.img_preview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'img_preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'viewDetail'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", ImageView.class);
    viewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'upload_img' and method 'uploadImage'");
    target.upload_img = Utils.castView(view, R.id.upload_img, "field 'upload_img'", Button.class);
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage();
      }
    });
    target.et_hd = Utils.findRequiredViewAsType(source, R.id.et_hd, "field 'et_hd'", EditText.class);
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", EditText.class);
    target.event_desc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'event_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'delete_btn'");
    target.delete_btn = Utils.castView(view, R.id.delete_btn, "field 'delete_btn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_btn();
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
  }

  @Override
  public void unbind() {
    AddEventActivity target = this.target;
    // A second unbind() call fails loudly instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_delete = null;
    target.layout_upload = null;
    target.img_preview = null;
    target.preview = null;
    target.upload_img = null;
    target.et_hd = null;
    target.event_title = null;
    target.event_desc = null;
    target.save_btn = null;
    target.delete_btn = null;
    target.type = null;

    // Listeners are detached so the views no longer hold references to the activity's handlers
    // after unbinding.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    viewDetailView.setOnClickListener(null);
    viewDetailView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
