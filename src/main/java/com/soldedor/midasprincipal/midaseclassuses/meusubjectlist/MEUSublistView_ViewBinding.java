/*
 * ButterKnife.bind in MEUSublistView finds this class by its name and runs its constructor. The
 * constructor looks up each bound widget by id under the row's root view and assigns it to the
 * holder's field. unbind reverses this by nulling those fields, and it works only once per
 * binding.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MEUSublistView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private MEUSublistView target;

  @UiThread
  public MEUSublistView_ViewBinding(MEUSublistView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the layout or the view has a different type. A layout change therefore fails
    // at bind time rather than later.
    target.subject_icon = Utils.findRequiredViewAsType(source, R.id.subject_icon, "field 'subject_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'title'", TextView.class);
    target.fraction = Utils.findRequiredViewAsType(source, R.id.course_status, "field 'fraction'", TextView.class);
    target.course_progress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'course_progress'", ProgressBar.class);
    target.course_percent = Utils.findRequiredViewAsType(source, R.id.course_percent, "field 'course_percent'", TextView.class);
    target.txt_markas = Utils.findRequiredViewAsType(source, R.id.txt_markas, "field 'txt_markas'", TextView.class);
    target.txt_not_completed = Utils.findRequiredViewAsType(source, R.id.txt_not_completed, "field 'txt_not_completed'", TextView.class);
    target.txt_started = Utils.findRequiredViewAsType(source, R.id.txt_started, "field 'txt_started'", TextView.class);
    target.txt_not_started = Utils.findRequiredViewAsType(source, R.id.txt_not_started, "field 'txt_not_started'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MEUSublistView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    // Dropping the widget references means the holder no longer keeps the row's views alive.
    target.subject_icon = null;
    target.title = null;
    target.fraction = null;
    target.course_progress = null;
    target.course_percent = null;
    target.txt_markas = null;
    target.txt_not_completed = null;
    target.txt_started = null;
    target.txt_not_started = null;
    target.ll = null;
  }
}
