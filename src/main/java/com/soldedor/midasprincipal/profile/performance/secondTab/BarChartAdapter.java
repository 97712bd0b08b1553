/*
 * Shows a list of progress items in a RecyclerView, with one row_barchart row per item. The
 * adapter keeps the caller's list object, so the caller can refill it and call
 * notifyDataSetChanged to redraw. Each bind picks an icon from the item's type code and shows its
 * title and value as text.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects.Progressarray;

import java.util.List;

public class BarChartAdapter extends RecyclerView.Adapter<BarChartAdapter.MyViewHolder> {

    List<Progressarray> progressList;
    Context context;

    public BarChartAdapter(List<Progressarray> arrayList, Context context) {
        // The list is stored as given, not copied, so changes the owner makes in place show on the
        // next refresh; getItemCount reads its current size.
        this.progressList = arrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_barchart, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Progressarray item = progressList.get(position);
        String type = progressList.get(position).getType();
        // A null type throws NullPointerException here. An unlisted type clears the image.
        switch (type) {
            case "LT":
                holder.progress_img.setImageResource(R.drawable.learn_time);
                break;
            case "QE":
                holder.progress_img.setImageResource(R.drawable.icon_new_qna);
                break;
            case "KR":
                holder.progress_img.setImageResource(R.drawable.icon_new_onlinetut);
                break;
            case "T":
                holder.progress_img.setImageResource(R.drawable.animated);
                break;
            case "HH":
                holder.progress_img.setImageResource(R.drawable.quesans);
                break;
            case "PE":
                holder.progress_img.setImageResource(R.drawable.icon_new_onlinetut);
                break;
            // Holders are recycled, so clearing the image keeps a reused row from showing the icon
            // of the item it held before.
            default:
                holder.progress_img.setImageDrawable(null);
                break;
        }
        holder.progress_title.setText(item.getTitle());
        holder.timespent.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return progressList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_timespent)
        TextView timespent;

        @BindView(R.id.progress_image)
        ImageView progress_img;

        @BindView(R.id.progress_title)
        TextView progress_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder fills the three fields, so every later onBindViewHolder call
            // can write to them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
