/*
 * Builds a two-column grid with a single tile whose label comes from the "title" intent extra, and
 * hands taps on it to LiveSubjectAdapter. The tile is created and the adapter attached in
 * activityCreated, which relies on mlistView already being bound when it runs.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.util.L;

import java.util.ArrayList;

public class LiveSubjectActivity extends BaseActivity {
    LiveSubjectAdapter mAdapter;
    /**
     * Passed by reference to the adapter, so it stays the adapter's backing list.
     */
    ArrayList<LandingObject> mlist=new ArrayList<>();
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @Override
    public int myLayout() {
        return R.layout.activity_live_subject;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        // The same "title" extra labels the page and the tile, and the adapter later forwards it
        // to the next screen.
        pageTitle(getIntent().getStringExtra("title"), null, true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        L.d("height --"+height+"---width--"+width);
        // The uid "H" is what routes a tap on this tile to the adapter branch that opens the
        // chapter screen.
        mlist.add(new LandingObject("H",getIntent().getStringExtra("title"), ContextCompat.getDrawable(this,R.drawable.hvideo) ,"Watch Previous Video Class"));

        // A span count of 2 lays the tiles out two per row.
        mlistView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter=new LiveSubjectAdapter(LiveSubjectActivity.this,mlist);
        mlistView.setAdapter(mAdapter);

    }
}
