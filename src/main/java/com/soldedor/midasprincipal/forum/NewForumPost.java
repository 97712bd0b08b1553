/*
 * Fills a row with a name, the text in askquestion and a profile picture. The constructor binds
 * the three annotated views through ButterKnife, which uses NewForumPost_ViewBinding, and sets
 * their typefaces. The setters then write text, and setUserImage loads the picture with Glide.
 */
package com.soldedor.midasprincipal.forum;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class NewForumPost extends RecyclerView.ViewHolder{
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.askquestion)
    TextView askquestion;
    public View rview;

    public NewForumPost(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.rview=itemView;
        // As in ForumView, the item view's context must be an Activity for these casts to succeed.
        mname.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        askquestion.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));

    }
    public void setName(String name){
        mname.setText(name);
    }
    public void setask(String name){
        askquestion.setText(name);
    }
    public void setUserImage(String url){
        // Unlike ForumView's avatar, this one is only center-cropped, not circled, and shows userp
        // while loading.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop().placeholder(R.drawable.userp);
        Glide.with(rview.getContext())
                .load(url)
                .apply(myOptions)
                .into(mimage);
    }

}
