/*
 * Binds ChatStudentActivity's annotated fields to the views in its layout and routes clicks on
 * all_btn to the activity's all_btn method. unbind clears those fields and the click listener, and
 * it may run only once per binding.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChatStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatStudentActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener after the target fields are
   * cleared.
   */
  private View view2131361891;

  @UiThread
  public ChatStudentActivity_ViewBinding(ChatStudentActivity target) {
    // Looks up the views in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatStudentActivity_ViewBinding(final ChatStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    // A single lookup of this view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    view2131361891 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.all_btn();
      }
    });
    target.title_of = Utils.findRequiredViewAsType(source, R.id.title_of, "field 'title_of'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatStudentActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.all_btn = null;
    target.title_of = null;
    target.reload = null;

    view2131361891.setOnClickListener(null);
    view2131361891 = null;

    super.unbind();
  }
}
