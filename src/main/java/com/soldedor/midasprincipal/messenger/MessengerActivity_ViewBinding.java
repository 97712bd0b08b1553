/*
 * Binds MessengerActivity's annotated views to their layout ids and wires the add_chat button to
 * selectUser, then undoes all of it in unbind. The parent binding runs first in the constructor
 * and last in unbind, so base-class views are bound before these and released after them.
 */
package com.soldedor.midasprincipal.messenger;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MessengerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessengerActivity target;

  private View addChatView;

  @UiThread
  public MessengerActivity_ViewBinding(MessengerActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessengerActivity_ViewBinding(final MessengerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.add_chat, "field 'add_chat' and method 'selectUser'");
    target.add_chat = Utils.castView(view, R.id.add_chat, "field 'add_chat'", FloatingActionButton.class);
    addChatView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a fast
    // double tap does not open two selection screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUser();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessengerActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_chat = null;
    target.mListView = null;
    target.error_msg = null;
    target.reload = null;

    // The stored view reference lets unbind remove the listener even after the field itself has
    // been cleared.
    addChatView.setOnClickListener(null);
    addChatView = null;

    super.unbind();
  }
}
