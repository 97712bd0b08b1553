/*
 * Holds the views of one detail (news) row. ButterKnife binds the annotated fields in the
 * constructor, and the setters then copy a feed item's image URL, title, date and message into
 * them. The adapter attaches listeners to notice_edit and itemView itself.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class DetailView extends RecyclerView.ViewHolder {

    @BindView(R.id.img_news)
    ImageView img;

    @BindView(R.id.title_news)
    TextView title;

    @BindView(R.id.date_news)
    TextView date;

    @BindView(R.id.msg_news)
    TextView msg;

    @BindView(R.id.notice_edit)
    ImageView notice_edit;

    /**
     * Kept for its Context, which Glide needs in setImage.
     */
    View rview;

    public DetailView(View view) {
        super(view);
        // This must run before any setter, since the fields are null until they are bound.
        ButterKnife.bind(this, view);
        rview = view;
    }
    /**
     * Needs a non-null string. An empty one hides img instead of loading it; a non-empty one
     * shows img again.
     */
    public void setImage(String str) {
        if (str.length() != 0) {
            img.setVisibility(View.VISIBLE);
            Glide.with(rview.getContext()).load(str).apply(RequestOptions.centerCropTransform()).into(img);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    public void setTitle(String str)
    {
        this.title.setText(str);
    }
    public void setDate(String str)
    {
        this.date.setText(str);
    }
    public void setmessage(String str)
    {
        this.msg.setText(str);
    }
}
