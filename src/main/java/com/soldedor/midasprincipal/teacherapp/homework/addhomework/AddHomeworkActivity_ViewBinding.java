/*
 * Connects AddHomeworkActivity's view fields to views found in a source view and forwards clicks
 * on the date icon, subject card, upload button and save button to the activity methods of the
 * same names. The one-argument constructor uses the window's decor view as the source, so the
 * whole window is searched. unbind reverses this by nulling every field and removing the four
 * click listeners, and may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.homework.addhomework;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private AddHomeworkActivity target;

  /**
   * This and the next three views are kept only so unbind can remove their click listeners.
   */
  private View sdPickerView;

  private View selectSubjectView;

  private View uploadBtnView;

  private View saveBtnView;

  @UiThread
  public AddHomeworkActivity_ViewBinding(AddHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomeworkActivity_ViewBinding(final AddHomeworkActivity target, View source) {
    // The base binding runs first so its part of the activity is bound before these fields.
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's required lookups fail when the id is absent from the source or the view has
    // another type.
    target.et_sd = Utils.findRequiredViewAsType(source, R.id.et_sd, "field 'et_sd'", EditText.class);
    target.et_hd = Utils.findRequiredViewAsType(source, R.id.et_hd, "field 'et_hd'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sd_picker, "field 'sd_picker' and method 'sd_picker'");
    target.sd_picker = Utils.castView(view, R.id.sd_picker, "field 'sd_picker'", ImageView.class);
    sdPickerView = view;
    // The debouncing listener ignores a click arriving right after another, so a quick double tap
    // does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sd_picker();
      }
    });
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.section_name = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'section_name'", TextView.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_subject, "field 'select_subject' and method 'select_subject'");
    target.select_subject = Utils.castView(view, R.id.select_subject, "field 'select_subject'", CardView.class);
    selectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_subject();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'upload_btn' and method 'upload_btn'");
    target.upload_btn = Utils.castView(view, R.id.upload_btn, "field 'upload_btn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    // Debouncing here keeps a double tap from starting two save requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.hw_container = Utils.findRequiredViewAsType(source, R.id.hw_container, "field 'hw_container'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddHomeworkActivity target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sd = null;
    target.et_hd = null;
    target.question = null;
    target.sd_picker = null;
    target.class_name = null;
    target.section_name = null;
    target.subject_name = null;
    target.select_subject = null;
    target.upload_btn = null;
    target.save_btn = null;
    target.file_name = null;
    target.hw_container = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    sdPickerView.setOnClickListener(null);
    sdPickerView = null;
    selectSubjectView.setOnClickListener(null);
    selectSubjectView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
