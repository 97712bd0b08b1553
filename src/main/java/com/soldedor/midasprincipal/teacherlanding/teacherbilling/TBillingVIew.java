/*
 * A RecyclerView row holder that shows one class's billing summary: the class name, a progress bar
 * of paid against total, a paid/total count and amounts prefixed with the R.string.nrp text.
 * ButterKnife binds the four views in the constructor, and the setters write straight into them.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class TBillingVIew extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_classname)
    TextView classname;
    @BindView(R.id.pd_progress)
    ProgressBar pd;
    @BindView(R.id.tv_total)
    TextView total;
    @BindView(R.id.tv_dues)
    TextView tv_dues;
    public String f_paid;
    public String f_unpaid;
    public String f_total;
    public int paid_bill, unpaid_bill, total_bill;
    View rootView;
    /**
     * Belongs to this holder, so once set it stays true even after RecyclerView reuses the holder
     * for a different row.
     */
    boolean isAnimated = false;


    public TBillingVIew( View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    public void setClassName(String name) {
        classname.setText(name);
    }

    public void setPd(float max_percent, int max){
        pd.setMax(max);
        // The bar is set at once so it shows the right value even when the animation below is
        // skipped.
        pd.setProgress((int) max_percent);
        //set animation
        ObjectAnimator animation = ObjectAnimator.ofInt(pd, "progress", 0, (int) max_percent);
        animation.setDuration(1000); // 1 second
        animation.setInterpolator(new DecelerateInterpolator());
        if(!isAnimated) {
            isAnimated = true;
            animation.start();
        }

    }
    /**
     * The parameters are total then paid, the reverse of setDues, and the text is shown as
     * paid/total.
     */
    public void setTotal(String totalBill, String paidBill){
        total.setText(paidBill + "/" + totalBill);
    }

    public void setDues(String paidBill, String totalBill){
        // R.string.nrp is put in front of both amounts. For example, paid "500" and total "1200"
        // show as the prefix, 500, " / ", the prefix again and 1200.
        tv_dues.setText(rootView.getContext().getString(R.string.nrp) + paidBill  + " / " + rootView.getContext().getString(R.string.nrp) + totalBill);
    }


}
