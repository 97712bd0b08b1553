/*
 * Binds ParentDetailActivity's view fields and its two submit clicks to the layout. The
 * two-argument constructor looks up every field by id under the source view, failing at once if
 * one is missing or of the wrong type. It attaches debouncing listeners that call
 * continueRegister, and the one-argument form searches the window's decor view. unbind nulls the
 * same fields, removes both listeners, then calls the base unbind, and it may run only once.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ParentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind; the check at the top of unbind relies on this.
   */
  private ParentDetailActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View nextMenuClick;
  private View continueRegisterClick;

  @UiThread
  public ParentDetailActivity_ViewBinding(ParentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentDetailActivity_ViewBinding(final ParentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    // Both clickable views call continueRegister, so the toolbar item and the button submit the
    // same way.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegister'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.headertitle = Utils.findRequiredViewAsType(source, R.id.headertitle, "field 'headertitle'", TextView.class);
    target.namelayer = Utils.findRequiredViewAsType(source, R.id.namelayer, "field 'namelayer'", LinearLayout.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    // The name fields are bound even when activityCreated hides their layer, so the layout must
    // always contain them.
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  public void unbind() {
    ParentDetailActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.join_as = null;
    target.next = null;
    target.txt_error = null;
    target.footer = null;
    target.headertitle = null;
    target.namelayer = null;
    target.country = null;
    target.continue_register = null;
    target.fname = null;
    target.lname = null;
    target.mobile = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity as their
    // target.
    nextMenuClick.setOnClickListener(null);
    nextMenuClick = null;
    continueRegisterClick.setOnClickListener(null);
    continueRegisterClick = null;

    super.unbind();
  }
}
