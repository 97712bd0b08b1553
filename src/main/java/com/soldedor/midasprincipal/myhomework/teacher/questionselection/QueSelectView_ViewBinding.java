/*
 * Looks up the four row views by id and assigns them to a QueSelectView, throwing if any view is
 * missing or of the wrong type. unbind nulls the same fields so the holder no longer references
 * them, and throws if called a second time.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QueSelectView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private QueSelectView target;

  @UiThread
  public QueSelectView_ViewBinding(QueSelectView target, View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not matter.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", HtmlTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.viewq = Utils.findRequiredViewAsType(source, R.id.viewq, "field 'viewq'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.mname = null;
    target.btn_add = null;
    target.viewq = null;
  }
}
