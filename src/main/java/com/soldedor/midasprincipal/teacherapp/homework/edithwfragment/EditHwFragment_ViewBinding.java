/*
 * Butter Knife binding for EditHwFragment. The constructor looks up each view in the fragment's
 * inflated layout and stores it in the matching fragment field. Seven of those views also get
 * click listeners that call a fragment method with no arguments. unbind reverses this: it clears
 * the fragment fields, then removes the listeners. The constructor must run on the UI thread
 * before the fragment touches any bound field, and unbind may be called only once.
 */
package com.soldedor.midasprincipal.teacherapp.homework.edithwfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EditHwFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  private EditHwFragment target;

  /**
   * The seven clickable views are kept here so unbind can still reach them after it has nulled the
   * fragment's own fields.
   */
  private View sdPickerView;

  private View saveBtnView;

  private View monitorBtnView;

  private View uploadBtnView;

  private View takePhotoView;

  private View uploadImgBtnView;

  private View cancelBtnView;

  @UiThread
  public EditHwFragment_ViewBinding(final EditHwFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.et_sd = Utils.findRequiredViewAsType(source, R.id.et_sd, "field 'et_sd'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", EditText.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", EditText.class);
    // For clickable views the lookup is split: findRequiredView fetches the raw view, castView
    // checks its type for the field, and the raw view is kept and given the listener.
    view = Utils.findRequiredView(source, R.id.sd_picker, "field 'sd_picker' and method 'sd_picker'");
    target.sd_picker = Utils.castView(view, R.id.sd_picker, "field 'sd_picker'", ImageView.class);
    sdPickerView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so rapid taps call sd_picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sd_picker();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.monitor_btn, "field 'monitor_btn' and method 'monitor_btn'");
    target.monitor_btn = Utils.castView(view, R.id.monitor_btn, "field 'monitor_btn'", FloatingActionButton.class);
    monitorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monitor_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'upload_btn' and method 'upload_btn'");
    target.upload_btn = Utils.castView(view, R.id.upload_btn, "field 'upload_btn'", ImageView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'take_photo' and method 'take_photo'");
    target.take_photo = Utils.castView(view, R.id.take_photo, "field 'take_photo'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.take_photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img_btn, "field 'upload_img_btn' and method 'upload_img_btn'");
    target.upload_img_btn = Utils.castView(view, R.id.upload_img_btn, "field 'upload_img_btn'", ImageView.class);
    uploadImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_img_btn();
      }
    });
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.hw_container = Utils.findRequiredViewAsType(source, R.id.hw_container, "field 'hw_container'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // The field cancel_btn is filled from the layout id cancle_btn, and its click calls
    // setCancel_btn. A rename on either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "field 'cancel_btn' and method 'setCancel_btn'");
    target.cancel_btn = Utils.castView(view, R.id.cancle_btn, "field 'cancel_btn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHwFragment target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sd = null;
    target.question = null;
    target.chapter = null;
    target.page = null;
    target.sd_picker = null;
    target.save_btn = null;
    target.monitor_btn = null;
    target.upload_btn = null;
    target.take_photo = null;
    target.upload_img_btn = null;
    target.file_name = null;
    target.hw_container = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.cancel_btn = null;

    // Listeners are removed because each one holds the fragment; a view that outlived the fragment
    // would otherwise keep it in memory.
    sdPickerView.setOnClickListener(null);
    sdPickerView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    monitorBtnView.setOnClickListener(null);
    monitorBtnView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    uploadImgBtnView.setOnClickListener(null);
    uploadImgBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
