/*
 * Row holder for the shop list: binds the four row views by id, applies the regular typeface to
 * the name and the light one to the address, and offers setters for both texts plus showBell to
 * reveal the request icon.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ShopListView extends RecyclerView.ViewHolder{
	@BindView(R.id.shop_name) TextView shop_name;
	@BindView(R.id.shop_address) TextView shop_address;
	@BindView(R.id.request_cod) ImageView request_cod;
	@BindView(R.id.mcall) ImageView mcall;

	public View rView;

	public ShopListView(View itemView) {
		super(itemView);
		// Binding has to run before the typeface lines, which use the bound fields; the cast to
		// Activity requires the row to have been inflated with an activity context.
		ButterKnife.bind(this, itemView);
		this.rView = itemView;
	shop_name.setTypeface(TypefaceHelper.getRegular((Activity) rView.getContext()));
	shop_address.setTypeface(TypefaceHelper.getLight((Activity) rView.getContext()));

	}

	public void setShop_name(String shop_name) {
		this.shop_name.setText(shop_name);
	}

	public void setShop_address(String shop_address) {
		this.shop_address.setText(shop_address);
	}

	public void showBell() {
		this.request_cod.setVisibility(View.VISIBLE);
	}
}
