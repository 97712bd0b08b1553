/*
 * Shows each CommunicationObject as a row inflated from row_communication, with its title in a
 * text view and its drawable in an image view. A tap on any row opens FeedsActivity and passes
 * that row's position. The adapter keeps a reference to the caller's list rather than a copy, so
 * items the caller adds later are shown on the next bind.
 */
package com.soldedor.midasprincipal.communicationfragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.feeds.FeedsActivity;

import java.util.List;

public class CommunicationAdapter extends BaseAdapter<CommunicationObject> {

	Activity activity;
	private java.util.List<CommunicationObject> comList;
	
	public CommunicationAdapter(Activity activity, List<CommunicationObject> mItemList) {
		super();
		// mItemList is inherited from BaseAdapter and is the same list the caller passed in.
		this.mItemList = mItemList;
		this.activity=activity;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_communication, parent, false);
		return new CommunicationView(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int position) {
		final CommunicationView holder = (CommunicationView) holder2;
	
		final CommunicationObject item = mItemList.get(position);
		holder.com_tv.setText(mItemList.get(position).getTitle());
		// getImg() holds a drawable resource id, which is resolved through the activity's
		// resources.
		holder.com_img.setImageDrawable(activity.getResources().getDrawable(mItemList.get(position).getImg()));
		
		holder.rView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(activity,FeedsActivity.class);
				
				// The extra named "name" carries the int position, not the title, so the second
				// row sends 1.
				i.putExtra("name",position);
				activity.startActivity(i);
				
				
			}
		});
		// Calls the BaseAdapter bind after this row's own views are set.
		super.onBindViewHolder(holder2, position);
	}

	@Override
	public int getItemCount() {
		return this.mItemList.size();
	}




}
