/*
 * Assigns each view field of ClassRoutineView from the inflated row and clears them again on
 * unbind. The constructor looks up every id and fails if one is missing or has another view type.
 * unbind nulls its target reference first, so a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classrecycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClassRoutineView_ViewBinding implements Unbinder {
  private ClassRoutineView target;

  @UiThread
  public ClassRoutineView_ViewBinding(ClassRoutineView target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent from the source view
    // or its view has another class.
    target.indicate_circle = Utils.findRequiredViewAsType(source, R.id.indicate_circle, "field 'indicate_circle'", ImageView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.ind_content = Utils.findRequiredViewAsType(source, R.id.ind_content, "field 'ind_content'", CardView.class);
    target.top_dot = Utils.findRequiredViewAsType(source, R.id.top_dot, "field 'top_dot'", ImageView.class);
    target.bot_dot = Utils.findRequiredViewAsType(source, R.id.bot_dot, "field 'bot_dot'", ImageView.class);
    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.teachername = Utils.findRequiredViewAsType(source, R.id.teachername, "field 'teachername'", TextView.class);
    target.timing = Utils.findRequiredViewAsType(source, R.id.timing, "field 'timing'", TextView.class);
    target.ll_subject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'll_subject'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineView target = this.target;
    // Reading and clearing target before touching the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.indicate_circle = null;
    target.tv_duration = null;
    target.ind_content = null;
    target.top_dot = null;
    target.bot_dot = null;
    target.subjectname = null;
    target.tv_start_time = null;
    target.teachername = null;
    target.timing = null;
    target.ll_subject = null;
  }
}
