/*
 * Holds one communication row: ButterKnife fills the image, title and badge views, and the root
 * view is kept so the adapter can attach a click listener to the whole row.
 */
package com.soldedor.midasprincipal.communicationfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class CommunicationView extends RecyclerView.ViewHolder {

	@BindView(R.id.com_img)
	ImageView com_img;

	@BindView(R.id.com_tv)
	TextView com_tv;
	@BindView(R.id.com_badge)
	TextView com_badge;

	public View rView;
	String id;

	public CommunicationView(View v) {
		super(v);
		// The adapter attaches its click listener to rView, so the whole row responds to taps.
		rView = v;
		// Assigns com_img, com_tv and com_badge through CommunicationView_ViewBinding. The fields
		// must stay non-private for that to work.
		ButterKnife.bind(this, v);
	}
}
