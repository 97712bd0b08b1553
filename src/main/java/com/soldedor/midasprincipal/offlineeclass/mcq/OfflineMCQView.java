/*
 * Holds one answer row of a multiple-choice list: a number label, the option rendered as HTML in a
 * web view, and a check icon. setOption loads the option text into a page that pulls two
 * stylesheets from the app assets. setselected marks the row right or wrong from a one-letter
 * response code, and getIsCorrect reads that mark back from the icon's visibility.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class OfflineMCQView extends RecyclerView.ViewHolder
{

    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.option)
    public AdvancedWebView option;
    @BindView(R.id.ic_check)
    ImageView ic_check;
    public View rview;


    public OfflineMCQView(View view)
    {
        super(view);
        // Binding must run before rview or any setter is used, since number, option and ic_check
        // are only filled in here.
        ButterKnife.bind(this, view);
        rview = view;

    }

    public void setNumber(String text)
    {
        number.setText(text);

    }

    public void setOption(OfflineMCQFragment mcqFragment, String text, Boolean selected)
    {
        option.setListener(mcqFragment.getActivity(), OfflineMCQFragment.lsnsr);
        text = text.trim();

        option.getSettings().setJavaScriptEnabled(true);
        // The asset base URL lets the relative math.css and mathmml.css links resolve, and the
        // inline style scales images down to fit the page width.
        option.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body><style>img{ max-width:100% !important; height:auto !important; }</style>" + text +
                "</body></HTML>", "text/html", "utf-8", "");
    }



    public void setselected(String responseType)
    {
        // The icon starts hidden, so any code other than y or n (case-insensitive) leaves it
        // hidden and the number background unchanged.
        ic_check.setVisibility(View.INVISIBLE);
        try
        {
            switch (responseType.toLowerCase())
            {
                case "y":
                    ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.tick));
                    ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_green_dark));
                    ic_check.setVisibility(View.VISIBLE);
                    number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_green_dark));
                    break;
                case "n":
                    ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.cross));
                    ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));
                    ic_check.setVisibility(View.VISIBLE);
                    number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_red_dark));
                    break;
            }

        }
        catch (NullPointerException e)
        {
            // no response type: show the default colour
            number.setBackgroundColor(rview.getResources().getColor(R.color.colorPrimaryDark));

        }
    }

    /**
     * Returns the visibility constant as text: "0" when setselected showed a tick or cross
     * (View.VISIBLE), "4" when it stayed hidden (View.INVISIBLE). It does not tell a tick from a
     * cross.
     */
    public String getIsCorrect()
    {

        return String.valueOf(ic_check.getVisibility());
    }


}
