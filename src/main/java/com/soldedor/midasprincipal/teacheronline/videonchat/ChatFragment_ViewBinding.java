/*
 * Binds ChatFragment's view fields and click handlers to an inflated layout and later undoes that.
 * The constructor looks up each required view by id, casts it to the field's type and, for the
 * four clickable views, keeps the view and attaches a DebouncingOnClickListener that calls the
 * fragment's handler. unbind nulls the fields, detaches those listeners and works once: a second
 * call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131365218;

  private View view2131365215;

  private View view2131365237;

  private View view2131365239;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired calls throw if the id is missing from the layout, so binding
    // fails at once.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_chapter, "field 'select_chapter' and method 'selectChapter'");
    target.select_chapter = Utils.castView(view, R.id.select_chapter, "field 'select_chapter'", TextView.class);
    view2131365218 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not open two chapter pickers or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectChapter();
      }
    });
    // The second chapter label routes to the same selectChapter handler.
    view = Utils.findRequiredView(source, R.id.sel_chapter, "field 'sel_chapter' and method 'selectChapter'");
    target.sel_chapter = Utils.castView(view, R.id.sel_chapter, "field 'sel_chapter'", TextView.class);
    view2131365215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectChapter();
      }
    });
    target.chattext = Utils.findRequiredViewAsType(source, R.id.chattext, "field 'chattext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'sendTextMsg'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", ImageView.class);
    view2131365237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTextMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_img_btn, "field 'send_img_btn' and method 'addphoto'");
    target.send_img_btn = Utils.castView(view, R.id.send_img_btn, "field 'send_img_btn'", ImageView.class);
    view2131365239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addphoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // target is nulled first, so a repeat call is caught here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.select_chapter = null;
    target.sel_chapter = null;
    target.chattext = null;
    target.send_btn = null;
    target.send_img_btn = null;

    view2131365218.setOnClickListener(null);
    view2131365218 = null;
    view2131365215.setOnClickListener(null);
    view2131365215 = null;
    view2131365237.setOnClickListener(null);
    view2131365237 = null;
    view2131365239.setOnClickListener(null);
    view2131365239 = null;
  }
}
