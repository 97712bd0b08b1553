/*
 * Binds AskTeacherActivity's views and click handlers to its fields and methods, and undoes that
 * on unbind. The constructor looks up each required view by id, casts it to the field's type and
 * attaches listeners that call saveData or record. unbind clears every field and listener, and the
 * base binding is released last.
 */
package com.soldedor.midasprincipal.teacheronline.askteacher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AskTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AskTeacherActivity target;

  private View btnSendView;

  private View recordView;

  @UiThread
  public AskTeacherActivity_ViewBinding(AskTeacherActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskTeacherActivity_ViewBinding(final AskTeacherActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'saveData'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    // Kept so unbind can detach the listener later; recordView serves the same purpose.
    btnSendView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap calls
    // saveData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveData();
      }
    });
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'record'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.record();
      }
    });
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
  }

  @Override
  public void unbind() {
    AskTeacherActivity target = this.target;
    // Calling unbind a second time fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_send = null;
    target.question = null;
    target.record = null;
    target.filename = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    recordView.setOnClickListener(null);
    recordView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
