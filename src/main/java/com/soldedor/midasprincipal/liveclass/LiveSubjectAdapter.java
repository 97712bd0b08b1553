/*
 * Renders LandingObject rows either as item tiles or as loading spinners; a uid of "load" selects
 * the spinner. Each item tile gets a click listener that switches on the row's uid. "L" shows a
 * short toast. "H" calls callNext, which starts EclassChapterActivity with the subject id and
 * title taken from the hosting activity's intent. The holder field keeps the most recently bound
 * LandingView, and callNext reads its view for a context.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.landing.LandingView;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class LiveSubjectAdapter extends BaseAdapter<LandingObject> {
    public final int VIEW_TYPE_ITEM=0;
    public final int VIEW_TYPE_LOADING=1;
    LandingView holder;
    public Intent intent;
    public Activity activity;


    /**
     * mItemList comes from BaseAdapter and keeps the caller's list by reference, so later changes
     * to that list are what gets rendered.
     */
    public LiveSubjectAdapter(Activity activity,  List<LandingObject> mItemList ) {
        this.mItemList = mItemList;
        this.activity=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // getItemViewType only ever returns these two constants; any other value yields null.
        if(viewType==VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent,false);
            return new LandingView(view);
        } else if(viewType==VIEW_TYPE_LOADING){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        else
            return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a null uid counts as an item row instead of
        // throwing; for example, uid "H" gives VIEW_TYPE_ITEM (0).
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // The holder's type, not the position, decides how to bind, matching what
        // onCreateViewHolder built.
        if (holder1 instanceof LandingView) {

            this.holder=(LandingView)holder1;
            this.holder.setName(mItemList.get(position).getDescription());
            this.holder.seticon(mItemList.get(position).getIcon());

            // A listener is set on every bind, which replaces the old one on a recycled view; it
            // captures this bind's position.
            this.holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null uid would throw NullPointerException in a String switch; uids other
                    // than "L" and "H" do nothing.
                    switch (mItemList.get(position).getUid()) {

                        case "L":
                            Toast.makeText(activity, "Please go to http://learning-portal.example for this feature",Toast.LENGTH_SHORT).show();
                            break;

                        case "H":
                            callNext();
                            break;
                    }
                }
            });
        } else if (holder1 instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder)holder1;
            // Loading rows have no data and only show an indeterminate spinner.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }


    public String getPref(String pref) {
        // Falls back to an empty string when the key is unset.
        return SharedPreferencesHelper.getSharedPreferences(activity, pref,"");
    }

    public Boolean getisPref(String pref) {
        // Falls back to false when the key is unset.
        return SharedPreferencesHelper.getisSharedPreferences(activity, pref,false);
    }

    private void callNext() {
            Intent intent = new Intent();
            intent.setClass(holder.rview.getContext(), EclassChapterActivity.class);
            // Passes the hosting activity's own extras along; a missing extra is forwarded as
            // null.
            intent.putExtra("Subjectid", activity.getIntent().getStringExtra("Subjectid"));
            // An empty chapter id is sent rather than leaving the extra out.
            intent.putExtra("chapterid", "");
            intent.putExtra("title", activity.getIntent().getStringExtra("title"));
            holder.rview.getContext().startActivity(intent);
    }
}
