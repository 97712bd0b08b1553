package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Butter Knife binding for HomeWorkStudentActivity. It fills the activity's view fields from the
 * layout and routes clicks on the save button to save_btn(). The base binding is created first
 * through super.
 */
public class HomeWorkStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeWorkStudentActivity target;

  private View saveBtnView;

  @UiThread
  public HomeWorkStudentActivity_ViewBinding(HomeWorkStudentActivity target) {
    // With no source view given, lookups go through the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkStudentActivity_ViewBinding(final HomeWorkStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    View view;
    // The save button view is kept in saveBtnView so unbind can remove its listener later. The
    // debouncing listener drops rapid repeat taps before they reach save_btn().
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", FloatingActionButton.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeWorkStudentActivity target = this.target;
    // A second unbind throws, because target is cleared at the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.save_btn = null;
    target.reload = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    super.unbind();
  }
}
