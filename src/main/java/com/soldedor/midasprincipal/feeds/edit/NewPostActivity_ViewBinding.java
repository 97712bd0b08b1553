/*
 * Binds the new-post screen's views to fields of NewPostActivity and routes taps on eight of them
 * to its handler methods, then undoes all of it in unbind. The constructor looks up each view by
 * id, casts it to its declared type and stores it on the activity. For the clickable views it also
 * keeps the view in a private field so unbind can detach the listener later. unbind nulls every
 * bound field and listener exactly once and then hands off to the parent binding.
 */
package com.soldedor.midasprincipal.feeds.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

/**
 * Extends the base activity binding, so the parent constructor runs before these lookups and the
 * parent's unbind runs after this class has cleared its own fields.
 */
public class NewPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its marker that
   * clearing has already happened.
   */
  private NewPostActivity target;

  /**
   * Each of these fields holds a view only so unbind can remove the click listener it was given;
   * the activity keeps its own typed references separately.
   */
  private View btnPostClickView;
  private View delImageClickView;
  private View delVideoClickView;
  private View postDropdownClickView;
  private View btnImageClickView;
  private View btnCameraClickView;
  private View btnVidClickView;
  private View btnRecVidClickView;

  /**
   * Convenience form for an activity: the whole window's decor view is the root searched for every
   * id below.
   */
  @UiThread
  public NewPostActivity_ViewBinding(NewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Any id missing from the layout, or a view of the wrong class, makes
   * the ButterKnife lookups throw at once with the quoted field description, so a layout change
   * that drops one of these ids fails here rather than later.
   */
  @UiThread
  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable view: fetched untyped, cast for the activity
    // field, saved for unbind, then given its listener.
    View view;
    target.post_sel_video = Utils.findRequiredViewAsType(source, R.id.post_sel_video, "field 'post_sel_video'", VideoView.class);
    target.post_sel_image = Utils.findRequiredViewAsType(source, R.id.post_sel_image, "field 'post_sel_image'", SimpleDraweeView.class);
    target.viewuser = Utils.findRequiredViewAsType(source, R.id.viewuser, "field 'viewuser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'postData'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", TextView.class);
    btnPostClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so postData cannot be fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postData();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
    target.del_image = Utils.castView(view, R.id.del_image, "field 'del_image'", ImageView.class);
    delImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_video, "field 'del_video' and method 'deleteVideo'");
    target.del_video = Utils.castView(view, R.id.del_video, "field 'del_video'", ImageView.class);
    delVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideo();
      }
    });
    // Plain views with no click handler are bound in one typed lookup and are not kept for unbind.
    target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", ImageView.class);
    target.post_name = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'post_name'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_dropdown, "field 'post_dropdown' and method 'onDropdown'");
    target.post_dropdown = Utils.castView(view, R.id.post_dropdown, "field 'post_dropdown'", LinearLayout.class);
    postDropdownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdown();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image, "field 'btn_image' and method 'onImagePick'");
    target.btn_image = Utils.castView(view, R.id.btn_image, "field 'btn_image'", LinearLayout.class);
    btnImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImagePick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btn_camera' and method 'onCaptureImage'");
    target.btn_camera = Utils.castView(view, R.id.btn_camera, "field 'btn_camera'", LinearLayout.class);
    btnCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vid, "field 'btn_vid' and method 'onVideoPick'");
    target.btn_vid = Utils.castView(view, R.id.btn_vid, "field 'btn_vid'", LinearLayout.class);
    btnVidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPick();
      }
    });
    // Last of the eight clickable views; each follows the same find, cast, save, listen pattern,
    // so a new handler needs all four steps plus its matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_rec_vid, "field 'btn_rec_vid' and method 'onRecVid'");
    target.btn_rec_vid = Utils.castView(view, R.id.btn_rec_vid, "field 'btn_rec_vid'", LinearLayout.class);
    btnRecVidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecVid();
      }
    });
    target.downimg = Utils.findRequiredViewAsType(source, R.id.downimg, "field 'downimg'", ImageView.class);
    target.post_et = Utils.findRequiredViewAsType(source, R.id.post_et, "field 'post_et'", TextField.class);
  }

  /**
   * Clears the bindings once; a second call throws instead of silently running again.
   */
  @Override
  public void unbind() {
    NewPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the guard above already holds even if a later step fails.
    this.target = null;

    target.post_sel_video = null;
    target.post_sel_image = null;
    target.viewuser = null;
    target.btn_post = null;
    target.del_image = null;
    target.del_video = null;
    target.post_image = null;
    target.post_name = null;
    target.post_type = null;
    target.post_dropdown = null;
    target.btn_image = null;
    target.btn_camera = null;
    target.btn_vid = null;
    target.btn_rec_vid = null;
    target.downimg = null;
    target.post_et = null;

    // Listeners are removed so the views stop calling back into an activity whose fields are now
    // null.
    btnPostClickView.setOnClickListener(null);
    btnPostClickView = null;
    delImageClickView.setOnClickListener(null);
    delImageClickView = null;
    delVideoClickView.setOnClickListener(null);
    delVideoClickView = null;
    postDropdownClickView.setOnClickListener(null);
    postDropdownClickView = null;
    btnImageClickView.setOnClickListener(null);
    btnImageClickView = null;
    btnCameraClickView.setOnClickListener(null);
    btnCameraClickView = null;
    btnVidClickView.setOnClickListener(null);
    btnVidClickView = null;
    btnRecVidClickView.setOnClickListener(null);
    btnRecVidClickView = null;

    // The parent unbind runs last, after this subclass has released everything it bound.
    super.unbind();
  }
}
