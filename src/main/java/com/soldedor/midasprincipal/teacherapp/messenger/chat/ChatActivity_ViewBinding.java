/*
 * Connects a ChatActivity to the views in its layout, wires three click handlers to activity
 * methods, and later undoes both. The constructor finds each required view by id, casts it to the
 * declared type and stores it in an activity field. The three clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind must run after the
 * constructor and only once; a second call throws before touching anything.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatActivity target;

  private View view2131365237;

  private View view2131363425;

  private View view2131365278;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The window's decor view is the search root, so every id looked up below must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.msg = Utils.findRequiredViewAsType(source, R.id.message, "field 'msg'", TextField.class);
    // findRequiredView fails the bind when the id is absent; the description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send' and method 'send_btn'");
    target.send = Utils.castView(view, R.id.send_btn, "field 'send'", ImageView.class);
    view2131365237 = view;
    // Clicks reach the activity's send_btn through ButterKnife's debouncing listener, which
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload, "field 'image_upload' and method 'image_upload'");
    target.image_upload = Utils.castView(view, R.id.image_upload, "field 'image_upload'", ImageView.class);
    view2131363425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image_upload();
      }
    });
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms_btn, "field 'sms_btn' and method 'sms_btn'");
    target.sms_btn = Utils.castView(view, R.id.sms_btn, "field 'sms_btn'", TextView.class);
    view2131365278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sms_btn();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of running on already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.send = null;
    target.image_upload = null;
    target.error_msg = null;
    target.sms_btn = null;
    target.reload = null;
    target.mListView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // final target parameter.
    view2131365237.setOnClickListener(null);
    view2131365237 = null;
    view2131363425.setOnClickListener(null);
    view2131363425 = null;
    view2131365278.setOnClickListener(null);
    view2131365278 = null;

    // The base binding is released last, after this subclass's own fields.
    super.unbind();
  }
}
