/*
 * Holds one student's bill cell in the class bill list. The constructor looks up the image and
 * three text views once. The adapter then calls the setters for each bind. setStatus turns the
 * paid flag into a label with a green or plain background, setAmount puts the nrp string in front
 * of the amount, and setImage loads the photo with Glide as a circle, showing default_user as the
 * placeholder.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

/**
 * One student's bill in the class bill grid: photo, name, amount and paid state.
 */
public class TBillingDetailView extends RecyclerView.ViewHolder {
    ImageView img;
    TextView name;
    TextView status;
    TextView amount;

    public TBillingDetailView(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
        name = itemView.findViewById(R.id.tv_name);
        status = itemView.findViewById(R.id.tv_status);
        amount = itemView.findViewById(R.id.tv_amount);
    }

    public void setName(String text) {
        name.setText(text);
    }

    /**
     * Only "Y" counts as paid, as in the activity's grouping.
     */
    public void setStatus(String paid) {
        // The check is case-sensitive and null-safe: "y", "N" or null all show Due.
        if ("Y".equals(paid)) {
            status.setText("Paid");
            status.setBackgroundResource(R.drawable.block_button_green);
        } else {
            status.setText("Due");
            status.setBackgroundResource(R.drawable.block_button);
        }
    }

    public void setAmount(String text) {
        // Joined with no separator; a null text shows as the nrp string followed by "null".
        amount.setText(itemView.getContext().getString(R.string.nrp) + text);
    }

    public void setImage(String url) {
        // The load is tied to the item's context; loading into the same ImageView again replaces
        // the earlier request when the row is reused.
        Glide.with(itemView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_user))
                .into(img);
    }
}
