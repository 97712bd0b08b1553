package com.soldedor.midasprincipal.referencecontent.referencevid;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

public class ReferenceVideoListAdapter extends BaseAdapter<RefVideoObject> {

    public ReferenceVideoListAdapter(Activity activity, List<RefVideoObject> mItemList) {
        this.mItemList = mItemList;
        this.a=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ref_video, parent, false);
        return new RefVideoListView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final RefVideoListView mHolder = (RefVideoListView) holder;
        mHolder.vid_title.setText(mItemList.get(position).getTitle());
        mHolder.vid_date.setText(mItemList.get(position).getDataposteddatetime());
        // The description is set and made visible only when the object has one.
        if (mItemList.get(position).getDescription() != null){
            mHolder.vid_desc.setVisibility(View.VISIBLE);
            mHolder.vid_desc.setText(mItemList.get(position).getDescription());
        } else {
            mHolder.vid_desc.setText("");
            mHolder.vid_desc.setVisibility(View.GONE);
        }
        // Each bind starts a new Glide load into the image view of this row.
        mHolder.setImage(mItemList.get(position).getThumb());

        mHolder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent();
                // title is added before the branch, so both target screens receive it.
                i.putExtra("title",mItemList.get(position).getTitle());


                // Matching is case-insensitive, so "YouTube" and "YOUTUBE" both open
                // YoutubeActivity. Other types open VideoPlayerActivity and also get vtype, id and
                // type.
                if (mItemList.get(position).getTypetitle().toLowerCase().equals("youtube"))
                    i.setClass(mHolder.rview.getContext(),YoutubeActivity.class);
                else {
                    i.setClass(a, VideoPlayerActivity.class);
                    i.putExtra("vtype", "url");
                    i.putExtra("id", mItemList.get(position).getReferenceid());
                    i.putExtra("type", "creation");
                }
                // url and source are added on both paths.
                i.putExtra("url",mItemList.get(position).getLink());
                i.putExtra("source",mItemList.get(position).getTypetitle());

                a.startActivity(i);

            }
        });



    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
