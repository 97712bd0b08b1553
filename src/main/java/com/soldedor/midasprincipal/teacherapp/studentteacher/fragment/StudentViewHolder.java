/*
 * Holds the child views of one person row and fills them in. The constructor loads three OpenSans
 * typefaces from assets, looks up the row's views by id, and gives the name the regular face and
 * the subtitle the light face. The adapter then calls the setters on each bind: name text, a
 * subtitle that is hidden when empty, a circle-cropped Glide image, and a background chosen from
 * an active flag. setFont builds a two-face string from two pieces.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;

public class StudentViewHolder extends RecyclerView.ViewHolder{
    /**
     * These are public so the adapter can reach mstatus and rview directly when it binds a row.
     */
    public TextView creation_btn, userdate, mname, msubname, mstatus;
    private ImageView mimage;
    public View rview;
    public LinearLayout user_row_container;
    Typeface light,bold,regular;


    public StudentViewHolder(View itemView) {
        super(itemView);
        // Each new holder loads its own three typefaces from assets.
        light=Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        bold=Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular=Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        rview = itemView;
        userdate = itemView.findViewById(R.id.userdate);
        creation_btn = itemView.findViewById(R.id.creation_btn);
        msubname = itemView.findViewById(R.id.msubname);
        mname = itemView.findViewById(R.id.mname);
        mimage = itemView.findViewById(R.id.mimage);
        mstatus = itemView.findViewById(R.id.mstatus);
        user_row_container = itemView.findViewById(R.id.user_row_container);

        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    /**
     * Joins title and headero. The title range gets the regular face and the rest gets the light
     * face. For example, "Ann" + " Math" gives 0–3 regular and 3–8 light; the exclusive-exclusive
     * flags keep text inserted at either edge out of the span.
     */
    public Spannable setFont(String title, String headero) {
        Spannable word = new SpannableString(
                title + headero);
        word.setSpan(new CustomTypefaceSpan("sans-serif",regular),
                0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        word.setSpan(new CustomTypefaceSpan("sans-serif",light),
                title.length(), title.length() + headero.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public void setName(CharSequence name) {
        mname.setText(name);
    }

    public void setSubName(String subName){
        // A null subName makes equals throw, and the catch hides the view, so null and "" both end
        // as GONE.
        try{
            if (!subName.equals("")){
                msubname.setText(subName);
            }  else
                msubname.setVisibility(View.GONE);
        }catch (Exception e){
            msubname.setVisibility(View.GONE);
        }


    }

    public void setImage(String image){
        try {
            // A null image makes image.equals(null) throw NullPointerException, which is caught
            // below. Null and empty both become "1", which Glide then loads, showing default_user
            // as the placeholder.
            if (image.equals(null)||image.isEmpty()){
                image="1";
            }
        }catch(NullPointerException e){
            image="1";
        }
        Glide.with(rview.getContext())
                .load(image)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(mimage);
    }

    public void setEnable(String active){
        // The match is case-insensitive, so "y" and "Y" give white and any other value gives gray.
        if (active.toLowerCase().equals("y")) {
            user_row_container.setBackgroundColor(rview.getResources().getColor(android.R.color.white));
        } else{
            user_row_container.setBackgroundColor(rview.getResources().getColor(R.color.gray));
        }
    }

}
