/*
 * Holds the views of one video card (title, duration text and thumbnail), bound through
 * ButterKnife. It sets them from strings the adapter supplies; Picasso loads the thumbnail,
 * showing a blank drawable as placeholder.
 */
package com.soldedor.midasprincipal.liveclass.videos;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class VideoHolder extends RecyclerView.ViewHolder {

    public View rview;

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.mimage)
    ImageView mimage;

    public VideoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // The item view's context must be an Activity, or this cast throws.
        mname.setTypeface(TypefaceHelper.getRegular(((Activity)rview.getContext())));

    }

    public void setName(String name){
        mname.setText(name);
    }
    public void setTime(String time){
        times.setText(time);
    }
    public void setImage(String link){
        String image = link;
        // Null, empty or single-space links are replaced by "1" before loading, so Picasso is
        // never handed an empty path, which it rejects.
        if(image == null || image.equals(" ") || image.equals("")){
            image = "1";
        }
        Picasso.with(rview.getContext()).load(image).placeholder(R.drawable.blank).into(mimage);
    }

}
