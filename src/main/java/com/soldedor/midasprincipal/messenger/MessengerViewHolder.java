/*
 * Holds one channel row's views and sets its text, its text weight by read state, and its sender
 * image. Views are bound in the constructor, where all three texts start with the regular
 * typeface; setSeen then switches them to bold for unread rows. Every typeface call casts the
 * row's context to Activity, so the row must be inflated with an Activity context.
 */
package com.soldedor.midasprincipal.messenger;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class MessengerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_detail)
    TextView user_detail;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.userimg)
    ImageView userimg;
    /**
     * The whole row view, kept so the adapter can attach its tap listener to it.
     */
    public View rview;

    public MessengerViewHolder(View itemView) {
        super(itemView);
        rview = itemView;
        ButterKnife.bind(this, itemView);
        msg.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        user_detail.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        date_time.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
    }

   public void setMsg(CharSequence str){
       msg.setText(str);
   }
    public void setDate(CharSequence str){
        date_time.setText(str);
    }
    public void setUser(CharSequence str){
        user_detail.setText(str);
    }
    public void setSeen(String str){
        // Any exception, a null value included, is swallowed; the row then keeps whatever
        // typefaces it already had, which on a recycled row may be bold from an earlier bind.
        try {
            // Only "u", in either case, counts as unread and gets bold text; any other value is
            // treated as read.
            if (str.toLowerCase().equals("u")){
                msg.setTypeface(TypefaceHelper.getBold((Activity)rview.getContext()));
                user_detail.setTypeface(TypefaceHelper.getBold((Activity)rview.getContext()));
                date_time.setTypeface(TypefaceHelper.getBold((Activity)rview.getContext()));
            }
            else {
                msg.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
                user_detail.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
                date_time.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
            }
        }catch (Exception ignore){}
    }
    public void setImage(String img){
        // A null or blank value becomes "1" so Picasso always gets a non-empty path. The
        // userp placeholder shows while loading.
        if (img == null || img.trim().isEmpty()) {
            img = "1";
        }
        // The image is resized and centre-cropped to 100 by 100, passed through
        // RoundedTransformation, and drawn into userimg once loaded.
        Picasso.with(rview.getContext()).load((img)).transform(new RoundedTransformation(50, 4)).resize(100,100).centerCrop().placeholder(R.drawable.userp).into(userimg);
    }
}
