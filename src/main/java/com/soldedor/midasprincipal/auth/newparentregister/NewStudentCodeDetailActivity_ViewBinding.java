/*
 * Connects NewStudentCodeDetailActivity's view fields to views found by id under a root view, and
 * connects the next menu and continue button to its two submit handlers. The constructor fills
 * every field and sets the listeners. unbind nulls the fields, removes both listeners, and then
 * lets the base binding release its own views. A binding can be unbound only once.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

    public class NewStudentCodeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
            /**
             * target is held until unbind. The two clickable views are kept so their listeners can
             * be removed later.
             */
            private NewStudentCodeDetailActivity target;
            private View view2131364818;
            private View view2131362246;

            @UiThread
            public NewStudentCodeDetailActivity_ViewBinding(NewStudentCodeDetailActivity target) {
                // Without an explicit root, the activity window's decor view is searched.
                this(target, target.getWindow().getDecorView());
            }

            @UiThread
            public NewStudentCodeDetailActivity_ViewBinding(final NewStudentCodeDetailActivity target, View source) {
                // The base binding handles the base activity's fields before this class binds its
                // own.
                super(target, source);

                this.target = target;

                View view;
                // A required lookup: the description names both the field and the handler, so a
                // layout without next_menu fails with that text.
                view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continue_registers'");
                target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
                view2131364818 = view;
                // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does
                // not start two validations.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.continue_registers();
                    }
                });
                // Each remaining field is looked up as required and cast to its declared type. A
                // missing view or a wrong type fails during binding, not later in activityCreated.
                target.student_code = Utils.findRequiredViewAsType(source, R.id.student_code, "field 'student_code'", EditText.class);
                target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
                target.student_lname = Utils.findRequiredViewAsType(source, R.id.student_lname, "field 'student_lname'", EditText.class);
                target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", Spinner.class);
                target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
                target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
                target.schooladdress = Utils.findRequiredViewAsType(source, R.id.schooladdress, "field 'schooladdress'", TextView.class);
                target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
                target.title_ssd = Utils.findRequiredViewAsType(source, R.id.title_ssd, "field 'title_ssd'", TextView.class);
                target.school_field = Utils.findRequiredViewAsType(source, R.id.school_field, "field 'school_field'", LinearLayout.class);
                target.gradecnt = Utils.findRequiredViewAsType(source, R.id.gradecnt, "field 'gradecnt'", LinearLayout.class);
                // The continue button is both a field and a click source, so it is found once and
                // reused for both.
                view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continue_register'");
                target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
                view2131362246 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.continue_register();
                    }
                });
                target.check_register = Utils.findRequiredViewAsType(source, R.id.check_register, "field 'check_register'", CheckBox.class);
            }

            @Override
            public void unbind() {
                NewStudentCodeDetailActivity target = this.target;
                // A second call fails, because target is already null after the first.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.next = null;
                target.student_code = null;
                target.student_name = null;
                target.student_lname = null;
                target.classlist = null;
                target.district = null;
                target.school = null;
                target.schooladdress = null;
                target.txt_error = null;
                target.title_ssd = null;
                target.school_field = null;
                target.gradecnt = null;
                target.continue_register = null;
                target.check_register = null;

                // Removing the listeners drops their references to target, so the views no longer
                // call back into a destroyed activity.
                view2131364818.setOnClickListener(null);
                view2131364818 = null;
                view2131362246.setOnClickListener(null);
                view2131362246 = null;

                // The base class releases its own views last, after this class has cleared its
                // fields.
                super.unbind();
            }
    }
