/*
 * Connects ClassCodeActivity's views and click handlers using ButterKnife's utilities. The
 * constructor looks up each required view by id, casts it, and assigns it to the activity's field.
 * For the five buttons, it also attaches a listener that forwards clicks to the matching activity
 * method. The button views are kept here so that unbind can detach those listeners before clearing
 * every field. Calling unbind a second time throws.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ClassCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassCodeActivity target;

  /**
   * These references are kept so that unbind can detach the click listeners from the same five
   * button views.
   */
  private View cancleView;
  private View submitView;
  private View skipView;
  private View removeView;
  private View changecodeView;

  @UiThread
  public ClassCodeActivity_ViewBinding(ClassCodeActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCodeActivity_ViewBinding(final ClassCodeActivity target, View source) {
    // The base binding binds the fields declared in BaseActivity before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancle'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    cancleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which filters out rapid repeated taps on the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'SendRequest'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SendRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'skip'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'remove'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", Button.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    view = Utils.findRequiredView(source, R.id.changecode, "field 'changecode' and method 'changecode'");
    target.changecode = Utils.castView(view, R.id.changecode, "field 'changecode'", Button.class);
    changecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changecode();
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.classcode = Utils.findRequiredViewAsType(source, R.id.classcode, "field 'classcode'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.childname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childname'", TextView.class);
    target.class_code_message = Utils.findRequiredViewAsType(source, R.id.class_code_message, "field 'class_code_message'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassCodeActivity target = this.target;
    // A second unbind fails fast, because this.target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.submit = null;
    target.skip = null;
    target.remove = null;
    target.changecode = null;
    target.classcode = null;
    target.txt_error = null;
    target.childname = null;
    target.class_code_message = null;

    // Removing the listeners drops their references to the activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    changecodeView.setOnClickListener(null);
    changecodeView = null;

    // Base-class bindings are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
