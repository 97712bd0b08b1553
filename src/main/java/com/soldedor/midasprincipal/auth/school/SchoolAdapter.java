/*
 * Shows school search results in a RecyclerView, with a spinner row for the placeholder entry that
 * SchoolListActivity appends while a page loads. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the name and wires a
 * tap that opens LocationConfirmActivity. The tap carries the chosen school's id, name and address
 * plus the registration values held in SchoolListActivity's static fields. That activity must set
 * those fields before any row is tapped. The adapter keeps the list it is given, so changes the
 * activity makes to it show after a notify call.
 */
package com.soldedor.midasprincipal.auth.school;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newparentregister.LocationConfirmActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SchoolAdapter extends BaseAdapter<SchoolObject> {

    /**
     * Type codes returned by getItemViewType and tested in onCreateViewHolder; both methods must
     * use the same pair.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public SchoolAdapter(List<SchoolObject> mItemList) {
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_search, parent, false);
            return new SchoolViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }

        // getItemViewType returns only the two codes above, so this branch is reached only if they
        // drift apart.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry whose uid is the "load" marker gets the spinner layout; every other entry gets
        // a school row.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SchoolViewHolder) {

            SchoolViewHolder mViewHolder = (SchoolViewHolder) holder;
            // With an empty address only the name shows; otherwise district and address follow in
            // parentheses, e.g. name "Alpha", district "East", address "Main St" gives "Alpha
            // (East ,Main St)".
            if (mItemList.get(position).getAddress().isEmpty()) {
                mViewHolder.setName(mItemList.get(position).getOrganizationname());
            }else {
                mViewHolder.setName(mItemList.get(position).getOrganizationname()
                        + " (" + mItemList.get(position).getDistrictname()
                        + " ," + mItemList.get(position).getAddress() + ")");
            }

            // The listener reads mItemList at the bound position when tapped, not when bound, so
            // it uses whatever entry sits at that index at tap time.
            mViewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(v.getContext(),LocationConfirmActivity.class);
                    // The numeric organization id is passed on as a string extra.
                    intent.putExtra("orgid",mItemList.get(position).getOrganizationid().toString());
                    intent.putExtra("orgname",mItemList.get(position).getOrganizationname());
                    intent.putExtra("orgaddress",mItemList.get(position).getAddress());

                    // These static values are copied from the intent in
                    // SchoolListActivity.activityCreated and passed forward unchanged to the next
                    // step.
                    intent.putExtra("districtid",SchoolListActivity.disid);
                    intent.putExtra("districtname",SchoolListActivity.disname);
                    intent.putExtra("cndn",SchoolListActivity.cndn);
                    intent.putExtra("mobile",SchoolListActivity.mobile);
                    intent.putExtra("support",SchoolListActivity.support);
                    intent.putExtra("password",SchoolListActivity.pwrod);
                    intent.putExtra("fname",SchoolListActivity.fname);
                    intent.putExtra("lname",SchoolListActivity.lname);
                    intent.putExtra("email",SchoolListActivity.email);
                    intent.putExtra("message",SchoolListActivity.message);
                    intent.putExtra("sfname",SchoolListActivity.sfname);
                    intent.putExtra("slname",SchoolListActivity.slname);
                    intent.putExtra("sclassid",SchoolListActivity.classid);
                    v.getContext().startActivity(intent);

                }
            });

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // The placeholder row only shows a spinning progress bar and has no data to bind.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
