/*
 * Wraps a horizontally scrolling RecyclerView and a title TextView in one reusable LinearLayout
 * that shows a row of video entries. Both constructors call init. init inflates the layout into
 * this view, builds an LAdapter over the mlists list and attaches it. setList refills that same
 * list in place, so the adapter holding it sees the new items once notifyDataSetChanged runs.
 */
package com.soldedor.midasprincipal.liveclass.videos;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListObject;

import java.util.ArrayList;

public class HorizontalList extends LinearLayout {
    View rootView;

    RecyclerView mlistView;
    /**
     * Owned by this view and handed to LAdapter by reference. It is cleared and refilled, never
     * reassigned, so the adapter keeps pointing at the live data.
     */
    ArrayList<VideoListObject> mlists = null;
    LAdapter mAdapter;

    TextView listtitle;

    Context mContext;
    public HorizontalList(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public HorizontalList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.view_horizontallist, this);
        mlistView = (RecyclerView) rootView.findViewById(R.id.mlist);
        listtitle = (TextView) rootView.findViewById(R.id.listtitle);

        mlists = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(mContext));
        // The cast requires this view to be created with an Activity as its context; any other
        // Context throws ClassCastException here.
        mAdapter = new LAdapter((Activity) mContext, mlists);

        // Replaces the vertical manager set a few lines up, so the horizontal one is the one that
        // takes effect.
        mlistView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mlistView.setAdapter(mAdapter);
    }

    /**
     * Copies the given items rather than keeping the caller's list, so later changes to the
     * caller's list do not reach the adapter. An empty list clears the row, and a null list throws
     * from addAll.
     */
    public void setList(ArrayList<VideoListObject> lists){
        mlists.clear();
        mlists.addAll(lists);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * GONE rather than INVISIBLE, so the title no longer takes up space.
     */
    public void hidetitle(){
        listtitle.setVisibility(GONE);
    }

}
