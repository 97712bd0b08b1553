/*
 * Holds one dashboard card: a title, a percentage text, a ring chart and up to three colored
 * legend labels inside one text block. Callers fill the card through the setters, then choose with
 * a two-letter code in settype which of the second and third labels stay visible. The first label
 * is never hidden here. The text block is hidden only by hideAllText and restored only by
 * allVisible.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartDash;
import com.txusballesteros.widgets.FitChart;

public class MainDashboardView extends RecyclerView.ViewHolder
{
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.ccl1)
    CustomChartDash ccl1;
    @BindView(R.id.ccl2)
    CustomChartDash ccl2;
    @BindView(R.id.ccl3)
    CustomChartDash ccl3;
    @BindView(R.id.alltext)
    LinearLayout alltext;
    /**
     * Root view of the card, kept so a Context is at hand for resolving label colors.
     */
    View rvew;

    public MainDashboardView(View rvew)
    {
        super(rvew);
        ButterKnife.bind(this, rvew);
        this.rvew = rvew;
    }

    public void setChartValuePercent(float val)
    {
        chart.setValue(val);
        chart.animate();
    }

    public void hideAllText()
    {
        alltext.setVisibility(View.GONE);
    }

    /**
     * Shows the second label and removes the third, so the third leaves no gap in the layout.
     */
    public void hideRemainingText()
    {
        ccl3.setVisibility(View.GONE);
        ccl2.setVisibility(View.VISIBLE);
    }

    public void viewGainedText()
    {
        ccl3.setVisibility(View.GONE);
        ccl2.setVisibility(View.GONE);
    }

    /**
     * Like hideRemainingText, but the third label becomes INVISIBLE, so it keeps its space while
     * unseen.
     */
    public void hideForSE()
    {
        ccl3.setVisibility(View.INVISIBLE);
        ccl2.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes every hiding method, including hideAllText.
     */
    public void allVisible()
    {
        ccl3.setVisibility(View.VISIBLE);
        ccl2.setVisibility(View.VISIBLE);
        ccl1.setVisibility(View.VISIBLE);
        alltext.setVisibility(View.VISIBLE);
    }

    public void setTextPercent(String val)
    {
        tv_percent.setText(val);
    }

    public void setTitle(String val)
    {
        title.setText(val);
    }

    /**
     * The color argument is a color resource id, resolved against the card's context. percent goes
     * in as the first text and value as the second.
     */
    public void setLabelsone(String value, int color, String percent)
    {
        ccl1.setTexts(percent, value);
        ccl1.setImage(ContextCompat.getColor(rvew.getContext(),color));
    }

    public void setLabelstwo(String value,int color,String percent)
    {
        ccl2.setTexts(percent, value);
        ccl2.setImage(ContextCompat.getColor(rvew.getContext(),color));
    }

    public void setLabelsthree(String value,int color,String percent)
    {
        ccl3.setTexts(percent, value);
        ccl3.setImage(ContextCompat.getColor(rvew.getContext(),color));
    }

    /**
     * TA and SA show all labels; EC, CC, SC and HH show the second and remove the third; ET and PT
     * remove both; SE reserves the third's space. An unlisted code changes nothing, so the labels
     * keep the holder's earlier state. A null code throws in the switch.
     */
    public void settype(String type)
    {

        switch (type)
        {
            case "TA":
                allVisible();
                break;
            case "SA":
                allVisible();
                break;
            case "EC":
                hideRemainingText();
                break;
            case "CC":
                hideRemainingText();
                break;
            case "ET":
                viewGainedText();
                break;
            case "PT":
                viewGainedText();
                break;
            case "SC":
                hideRemainingText();
                break;
            case "HH":
                hideRemainingText();
                break;
            case "SE":
                hideForSE();
                break;
        }
    }
}
