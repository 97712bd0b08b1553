/*
 * Binds the views of the homework edit screen to fields of EditHwActivity and wires clicks on nine
 * of them to its handler methods. The constructor looks up each id under a root view, stores the
 * cast view in the activity's field, and, for clickable views, keeps the view in a private field
 * and attaches a debounced listener that calls the handler. unbind reverses this: it nulls the
 * activity's fields, detaches every listener and then lets the base class clear its own bindings.
 * unbind may be called once; a second call throws.
 */
package com.soldedor.midasprincipal.teacherapp.homework.edithwfragment;

import android.support.annotation.UiThread;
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

public class EditHwActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and set to null by unbind, which uses null to tell that the bindings
   * were already cleared.
   */
  private EditHwActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach it; views
   * bound only to fields need no entry here.
   */
  private View view2131362327;

  private View view2131365171;

  private View view2131365132;

  private View view2131364668;

  private View view2131366063;

  private View view2131365410;

  private View view2131366066;

  private View view2131363236;

  private View view2131362096;

  @UiThread
  public EditHwActivity_ViewBinding(EditHwActivity target) {
    // Searches ids under the window's decor view, so the activity's content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHwActivity_ViewBinding(final EditHwActivity target, View source) {
    // The base class binds its own views first, before this class fills the EditHwActivity fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and methods and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.delete_hw, "field 'delete_hw', method 'deleteHomework', and method 'deletHomework'");
    // castView throws if the view found is not an ImageView, so a wrong layout type fails here
    // rather than at first use.
    target.delete_hw = Utils.castView(view, R.id.delete_hw, "field 'delete_hw'", ImageView.class);
    view2131362327 = view;
    // The debouncing listener drops a click that comes before the previous debounced click has
    // been released, so a quick double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both handlers run on every click, deleteHomework first and then deletHomework.
        target.deleteHomework();
        target.deletHomework();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; these views get no
    // listener, so no view field is kept for them.
    target.et_sd = Utils.findRequiredViewAsType(source, R.id.et_sd, "field 'et_sd'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", EditText.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sd_picker, "field 'sd_picker' and method 'sd_picker'");
    target.sd_picker = Utils.castView(view, R.id.sd_picker, "field 'sd_picker'", ImageView.class);
    view2131365171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sd_picker();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view2131365132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.monitor_btn, "field 'monitor_btn' and method 'monitor_btn'");
    target.monitor_btn = Utils.castView(view, R.id.monitor_btn, "field 'monitor_btn'", ImageView.class);
    view2131364668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.monitor_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'upload_btn' and method 'upload_btn'");
    target.upload_btn = Utils.castView(view, R.id.upload_btn, "field 'upload_btn'", ImageView.class);
    view2131366063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.upload_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'take_photo' and method 'take_photo'");
    target.take_photo = Utils.castView(view, R.id.take_photo, "field 'take_photo'", ImageView.class);
    view2131365410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.take_photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img_btn, "field 'upload_img_btn' and method 'upload_img_btn'");
    target.upload_img_btn = Utils.castView(view, R.id.upload_img_btn, "field 'upload_img_btn'", ImageView.class);
    view2131366066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.upload_img_btn();
      }
    });
    // The file name label is itself clickable and opens the upload options.
    view = Utils.findRequiredView(source, R.id.file_name, "field 'file_name' and method 'openUploadOptions'");
    target.file_name = Utils.castView(view, R.id.file_name, "field 'file_name'", TextView.class);
    view2131363236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openUploadOptions();
      }
    });
    target.hw_container = Utils.findRequiredViewAsType(source, R.id.hw_container, "field 'hw_container'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // The layout id is cancle_btn while the activity field is cancel_btn; both spellings must stay
    // as they are to match.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "field 'cancel_btn' and method 'setCancel_btn'");
    target.cancel_btn = Utils.castView(view, R.id.cancle_btn, "field 'cancel_btn'", ImageView.class);
    view2131362096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setCancel_btn();
      }
    });
  }

  @Override
  public void unbind() {
    EditHwActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.delete_hw = null;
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

    // The listeners capture target, so each is detached before its view field is cleared;
    // otherwise a view that outlives the binding would still call into the activity.
    view2131362327.setOnClickListener(null);
    view2131362327 = null;
    view2131365171.setOnClickListener(null);
    view2131365171 = null;
    view2131365132.setOnClickListener(null);
    view2131365132 = null;
    view2131364668.setOnClickListener(null);
    view2131364668 = null;
    view2131366063.setOnClickListener(null);
    view2131366063 = null;
    view2131365410.setOnClickListener(null);
    view2131365410 = null;
    view2131366066.setOnClickListener(null);
    view2131366066 = null;
    view2131363236.setOnClickListener(null);
    view2131363236 = null;
    view2131362096.setOnClickListener(null);
    view2131362096 = null;

    // The base bindings are cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
