/*
 * Connects the NewCreationCommon screen's layout views to its fields, routes clicks on ten of them
 * to its handler methods, and undoes all of it on unbind. The constructor looks up each view by id
 * in the source view and casts it to the field's type. For each clickable view it stores the view
 * in a private field and attaches a debounced listener that calls the matching method on the
 * target. unbind clears the target's fields, detaches those listeners, then lets the base binding
 * release its own views; it works only once after binding, since a second call throws.
 */
package com.soldedor.midasprincipal.creation.addnew;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

/**
 * Holds the bound screen until unbind, plus one reference per clickable view so that view's
 * listener can be removed later.
 */
public class NewCreationCommon_ViewBinding extends BaseActivity_ViewBinding {
  private NewCreationCommon target;

  /**
   * Each of these fields holds one clickable view from binding until unbind; listeners are removed
   * through them because the target's own fields are nulled first.
   */
  private View view2131365325;

  private View view2131365250;

  private View view2131364931;

  private View view2131362089;

  private View view2131361892;

  private View view2131361900;

  private View view2131361895;

  private View view2131364614;

  private View view2131361970;

  private View view2131362321;

  @UiThread
  public NewCreationCommon_ViewBinding(NewCreationCommon target) {
    // With no explicit source, the window's decor view is searched, so every id must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCreationCommon_ViewBinding(final NewCreationCommon target, View source) {
    // The base binding sets up its own views first, against the same source, before this class
    // touches the shared target.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.story_conatiner, "field 'story_conatiner' and method 'viewMenu'");
    // castView throws when the found view is not a RelativeLayout; the same view reference is then
    // kept so its listener can be removed later.
    target.story_conatiner = Utils.castView(view, R.id.story_conatiner, "field 'story_conatiner'", RelativeLayout.class);
    view2131365325 = view;
    // The debounced listener ignores a repeat click that arrives before the previous click has
    // been dispatched, so a double tap does not run viewMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_conatiner, "field 'share_conatiner' and method 'sharwith'");
    target.share_conatiner = Utils.castView(view, R.id.share_conatiner, "field 'share_conatiner'", RelativeLayout.class);
    view2131365250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharwith();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_icon, "field 'photo_icon' and method 'addphoto'");
    target.photo_icon = Utils.castView(view, R.id.photo_icon, "field 'photo_icon'", ImageView.class);
    view2131364931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addphoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.cam_icon, "field 'cam_icon' and method 'TakePhoto'");
    target.cam_icon = Utils.castView(view, R.id.cam_icon, "field 'cam_icon'", ImageView.class);
    view2131362089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TakePhoto();
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in a private
    // field, because there is no listener to detach.
    target.post_text = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'post_text'", EditText.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mstory = Utils.findRequiredViewAsType(source, R.id.mstory, "field 'mstory'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.viewuser = Utils.findRequiredViewAsType(source, R.id.viewuser, "field 'viewuser'", TextView.class);
    target.post_image = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'post_image'", SimpleDraweeView.class);
    // The field name differs from the id here: linear_layout_bottom_sheet is filled from
    // R.id.share_bottom_sheet.
    target.linear_layout_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.share_bottom_sheet, "field 'linear_layout_bottom_sheet'", RelativeLayout.class);
    // These ids carry a trailing s (all_btns, all_schools, all_classs, me_btns) while the fields
    // and methods do not, so a rename must change the id and the field separately.
    view = Utils.findRequiredView(source, R.id.all_btns, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btns, "field 'all_btn'", RadioButton.class);
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_schools, "field 'all_school' and method 'all_school'");
    target.all_school = Utils.castView(view, R.id.all_schools, "field 'all_school'", RadioButton.class);
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_school();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_classs, "field 'all_class' and method 'all_class'");
    target.all_class = Utils.castView(view, R.id.all_classs, "field 'all_class'", RadioButton.class);
    view2131361895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_class();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btns, "field 'me_btn' and method 'me_btn'");
    target.me_btn = Utils.castView(view, R.id.me_btns, "field 'me_btn'", RadioButton.class);
    view2131364614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.me_btn();
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.groups, "field 'group'", RadioGroup.class);
    // backdrop is kept as a plain View, so no cast is done and a view of any type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.backdrops, "field 'backdrop' and method 'backdrop'");
    target.backdrop = view;
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backdrop();
      }
    });
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.del_image, "field 'del_image' and method 'deleteImage'");
    target.del_image = Utils.castView(view, R.id.del_image, "field 'del_image'", ImageView.class);
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
  }

  @Override
  public void unbind() {
    NewCreationCommon target = this.target;
    // A second unbind, after the target has been released, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the screen object from holding the views after its layout
    // is released.
    target.story_conatiner = null;
    target.share_conatiner = null;
    target.photo_icon = null;
    target.cam_icon = null;
    target.post_text = null;
    target.mname = null;
    target.mstory = null;
    target.msubname = null;
    target.mclass = null;
    target.viewuser = null;
    target.post_image = null;
    target.linear_layout_bottom_sheet = null;
    target.all_btn = null;
    target.all_school = null;
    target.all_class = null;
    target.me_btn = null;
    target.group = null;
    target.backdrop = null;
    target.mimage = null;
    target.del_image = null;

    // Listeners are removed through the saved references because target.story_conatiner and the
    // others were just set to null.
    view2131365325.setOnClickListener(null);
    view2131365325 = null;
    view2131365250.setOnClickListener(null);
    view2131365250 = null;
    view2131364931.setOnClickListener(null);
    view2131364931 = null;
    view2131362089.setOnClickListener(null);
    view2131362089 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
    view2131364614.setOnClickListener(null);
    view2131364614 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131362321.setOnClickListener(null);
    view2131362321 = null;

    // The base binding is released last, after this class has finished clearing the target.
    super.unbind();
  }
}
