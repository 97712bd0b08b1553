/*
 * Row holder for one urgent notice. The constructor binds the three text views from the row view
 * and gives the title and description the regular typeface. The setters only put text into these
 * views. The posted-time view keeps the typeface from its layout.
 */
package com.soldedor.midasprincipal.teacherlanding.notice.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class UrgentNoticeView extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feeds_posted_time)
    TextView feeds_posted_time;

    public UrgentNoticeView(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
        // The cast requires the row to have been inflated with an Activity context. The adapter
        // inflates with the parent's context.
        title.setTypeface(TypefaceHelper.getRegular(((Activity) this.rview.getContext())));
        desc.setTypeface(TypefaceHelper.getRegular(((Activity) this.rview.getContext())));


    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setDate(String date) {
        this.feeds_posted_time.setText(date);
    }

    public void setDesc(String desc) {
        this.desc.setText(desc);
    }

}
