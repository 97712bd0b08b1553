/*
 * Binds the AddPracticeActivity layout's radio group, three radio buttons, two text views and Next
 * button to the activity's fields. Next clicks go through a debouncing listener to next_btn.
 * unbind nulls each field, detaches the stored Next view's listener, and then lets the base class
 * clear its own bindings.
 */
package com.soldedor.midasprincipal.practiceexam.addnew;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AddPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPracticeActivity target;

  /**
   * Kept so that unbind can detach the Next click listener.
   */
  private View view2131364816;

  @UiThread
  public AddPracticeActivity_ViewBinding(AddPracticeActivity target) {
    // The window's decor view is the search root for every required view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPracticeActivity_ViewBinding(final AddPracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", RadioGroup.class);
    target.fifty = Utils.findRequiredViewAsType(source, R.id.fifty, "field 'fifty'", RadioButton.class);
    target.seventyfive = Utils.findRequiredViewAsType(source, R.id.seventyfive, "field 'seventyfive'", RadioButton.class);
    target.hundred = Utils.findRequiredViewAsType(source, R.id.hundred, "field 'hundred'", RadioButton.class);
    // Next is looked up once, and that single view serves both the next_btn field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view2131364816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    target.chapno = Utils.findRequiredViewAsType(source, R.id.chapno, "field 'chapno'", TextView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPracticeActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marks = null;
    target.fifty = null;
    target.seventyfive = null;
    target.hundred = null;
    target.next_btn = null;
    target.chapno = null;
    target.titletext = null;

    // Detaching the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    view2131364816.setOnClickListener(null);
    view2131364816 = null;

    super.unbind();
  }
}
