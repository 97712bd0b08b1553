/*
 * Binds the teacher homework landing screen's views to TeacherMyHwActivity fields and wires the
 * create button's click to target.createbtn(). The constructor runs once the layout is set;
 * unbind() later undoes each assignment and listener, and it may be called only once.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TeacherMyHwActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind() so that a second unbind can be detected.
   */
  private TeacherMyHwActivity target;

  /**
   * Kept so that unbind() can remove the click listener after the target's own field has been
   * cleared.
   */
  private View createbtnView;

  @UiThread
  public TeacherMyHwActivity_ViewBinding(TeacherMyHwActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherMyHwActivity_ViewBinding(final TeacherMyHwActivity target, View source) {
    // The base binding sets its own fields first, before this class looks up the screen-specific
    // views.
    super(target, source);

    this.target = target;

    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.createbtn, "field 'createbtn' and method 'createbtn'");
    target.createbtn = Utils.castView(view, R.id.createbtn, "field 'createbtn'", Button.class);
    createbtnView = view;
    // Repeated taps in quick succession are debounced, so createbtn() is not called once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createbtn();
      }
    });
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    TeacherMyHwActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reload = null;
    target.recyclerview = null;
    target.createbtn = null;
    target.err_msg = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    createbtnView.setOnClickListener(null);
    createbtnView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
