/*
 * Wires SyllabusActivity's four view fields and its two arrow click handlers to views found under
 * a given root view, and undoes that wiring on unbind. Each lookup uses a required finder, so a
 * missing or wrongly typed view fails while the binding is being built rather than later.
 */
package com.soldedor.midasprincipal.syllabusclasslist.syllabus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SyllabusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, and a second unbind uses that to detect it has already run.
   */
  private SyllabusActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View mleftView;
  private View mrightView;

  @UiThread
  public SyllabusActivity_ViewBinding(SyllabusActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyllabusActivity_ViewBinding(final SyllabusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.msubject = Utils.findRequiredViewAsType(source, R.id.msubject, "field 'msubject'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'root'", LinearLayout.class);
    target.mcount = Utils.findRequiredViewAsType(source, R.id.mcount, "field 'mcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mleft, "method 'slideleft'");
    mleftView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // several taps in one frame move only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slideleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.mright, "method 'slideright'");
    mrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slideright();
      }
    });
  }

  @Override
  public void unbind() {
    SyllabusActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msubject = null;
    target.mclass = null;
    target.root = null;
    target.mcount = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    mleftView.setOnClickListener(null);
    mleftView = null;
    mrightView.setOnClickListener(null);
    mrightView = null;

    super.unbind();
  }
}
