/*
 * Shows each country as a button row and, on tap, hands the chosen country back to the hosting
 * activity as its result. Rows are inflated from one layout and bound with ButterKnife in the
 * holder's constructor. onBindViewHolder sets the label and installs a click listener, which packs
 * the isocode and isdcode values into extras, sets RESULT_OK on the activity and finishes it. The
 * constructor stores the given list itself, so the activity's later changes to that list show up
 * after notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.auth.newsignup.countrycode;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class CountryCodeAdapter extends BaseAdapter<CountryObject> {

    Activity activity;
    /**
     * This is the only view type, because getItemViewType always returns it; onCreateViewHolder
     * therefore ignores viewType.
     */
    private final int VIEW_TYPE_ITEM = 0;

    public CountryCodeAdapter(Activity activity, List<CountryObject> mItemList){
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_button, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_child)
        Button button_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setName(String name) {
            button_child.setText(name);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        // For a country named "X" with isdcode "1", the label reads "X (1)".
        viewHolder.setName(mItemList.get(position).getCountryname() + " (" + mItemList.get(position).getIsdcode() + ")");

        // A new listener is set on every bind and replaces the old one on a recycled row, so a tap
        // uses the position that row was last bound to.
        viewHolder.button_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // "country" holds isocode and isdcode joined by a single space, while
                // "countrycode" holds the isdcode alone.
                intent.putExtra("country", mItemList.get(position).getIsocode() + " " + mItemList.get(position).getIsdcode());
                intent.putExtra("countrycode", mItemList.get(position).getIsdcode());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }
}
