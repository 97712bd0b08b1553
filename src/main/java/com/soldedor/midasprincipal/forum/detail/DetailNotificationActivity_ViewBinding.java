/*
 * Butter Knife binding for DetailNotificationActivity. It finds four required views in the source
 * view and writes them into the activity's fields; a missing id or wrong type throws. The send
 * button is found as a plain View, then cast. Its view is kept in view2131365237 so unbind can
 * remove the click listener that calls postanswer. DebouncingOnClickListener ignores extra clicks
 * that arrive before its reset is posted back on the main thread, so quick double taps do not send
 * an answer twice. unbind nulls the fields and the target, then detaches the listener.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class DetailNotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailNotificationActivity target;

  private View view2131365237;

  @UiThread
  public DetailNotificationActivity_ViewBinding(DetailNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailNotificationActivity_ViewBinding(final DetailNotificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'postanswer'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", ImageView.class);
    // Keeps the exact view that got the listener, so unbind can clear it even after
    // target.send_btn has been set to null.
    view2131365237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postanswer();
      }
    });
    target.anstext = Utils.findRequiredViewAsType(source, R.id.anstext, "field 'anstext'", EditText.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailNotificationActivity target = this.target;
    // A second unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.send_btn = null;
    target.anstext = null;
    target.reload = null;

    // Removing the listener stops the button from holding the activity through the anonymous class
    // once the binding is gone.
    view2131365237.setOnClickListener(null);
    view2131365237 = null;

    super.unbind();
  }
}
