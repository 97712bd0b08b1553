/*
 * ViewHolder for one course cell. It shows the class name in the regular typeface, loads the
 * course image as a circle, and tints the image container by class type. The root view is exposed
 * as rview so the adapter can attach the click listener.
 */
package com.soldedor.midasprincipal.eclass.classlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ClassListView extends RecyclerView.ViewHolder {

    @BindView(R.id.imgcnt)
    RelativeLayout imgcnt;
    @BindView(R.id.mname)
    TextView mname;


    @BindView(R.id.img_course)
    ImageView img_course;

    public View rview;


    public ClassListView(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview=rview;
        // The cast requires the row's context to be an Activity, which holds when the row is
        // inflated from the activity's RecyclerView.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

    }

   public void setName(String name) {
        this.mname.setText(name);
    }

    public void setImage(String url){

            // Glide center-crops the image and then crops it to a circle, and shows the circular
            // placeholder until the URL loads or if it fails.
            Glide.with(rview.getContext())
                    .load(url)
            .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.midascircle))
            .into(img_course);




    }

    /**
     * Type "p" gives green, "g" gives the primary color, and any other type gives gray, all
     * compared ignoring case.
     */
    public void setThemeColor(String type){
        if (type.toLowerCase().equals("p")){
            imgcnt.setBackgroundResource(R.color.green1);
        }else if (type.toLowerCase().equals("g")){
            imgcnt.setBackgroundResource(R.color.colorPrimary);
        }else {
            imgcnt.setBackgroundResource(R.color.bg_gray);

        }
    }
}
