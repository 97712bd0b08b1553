/*
 * Binds the activity's swiper and recyclerview fields from its view tree after the base binding
 * has set its own fields. On unbind it clears these two fields and then hands off to the base
 * unbind.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.district;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class DistrictListingActivity_ViewBinding extends BaseActivity_ViewBinding {
	private DistrictListingActivity target;

	@UiThread
	public DistrictListingActivity_ViewBinding(DistrictListingActivity target) {
		// Without an explicit source, the window's decor view is searched, which covers the whole
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DistrictListingActivity_ViewBinding(DistrictListingActivity target, View source) {
		// The base binding runs first, so inherited fields are already set before these two are
		// looked up.
		super(target, source);

		this.target = target;

		target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DistrictListingActivity target = this.target;
		// target is nulled on the first call, so unbinding twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.swiper = null;
		target.recyclerview = null;

		super.unbind();
	}
}
