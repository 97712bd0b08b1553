/*
 * Binds StudentProfileActivity's name, roll, photo and tab views through ButterKnife and clears
 * them on unbind. The ViewPager is not bound here; setupViewPager looks it up itself.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class StudentProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StudentProfileActivity target;

    @UiThread
    public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
        // Without an explicit root view, the lookup searches the activity window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentProfileActivity_ViewBinding(StudentProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so a layout change that drops one of these ids fails at bind time.
        target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
        target.sclass = Utils.findRequiredViewAsType(source, R.id.sclass, "field 'sclass'", TextView.class);
        target.simage = Utils.findRequiredViewAsType(source, R.id.simage, "field 'simage'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        StudentProfileActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.sname = null;
        target.sclass = null;
        target.simage = null;
        target.tabLayout = null;

        // Fields are cleared before the base binding releases its own views.
        super.unbind();
    }
}
