/*
 * Row holder whose item view contains a HorizontalList bound through ButterKnife. It forwards
 * setList and hidetitle to that list, so an outer adapter can show one horizontal video row per
 * item.
 */
package com.soldedor.midasprincipal.liveclass.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListObject;

import java.util.ArrayList;

public class HorizontalView extends RecyclerView.ViewHolder {

    public View rview;

    @BindView(R.id.lstvideos)
    HorizontalList lstvideos;

    public HorizontalView(View itemView) {
        super(itemView);
        // Binding has to run before lstvideos is used; until then the field is null.
        ButterKnife.bind(this, itemView);
        rview = itemView;


    }

    public void setList(ArrayList<VideoListObject> lists){
        lstvideos.setList(lists);

    }

    public void hidetitle(){
        lstvideos.hidetitle();
    }
}
