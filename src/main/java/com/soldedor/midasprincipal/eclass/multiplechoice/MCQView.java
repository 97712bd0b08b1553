/*
 * Holds the views of one option row: a letter label, a web view that renders the option's HTML,
 * and a tick or cross mark. The mark's visibility doubles as the answered state, which MCQAdapter
 * reads through getIsCorrect to decide whether a tap still grades.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class MCQView extends RecyclerView.ViewHolder {

    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.option)
    public AdvancedWebView option;
    @BindView(R.id.ic_check)
    ImageView ic_check;

    public View rview;

    public MCQView(View root) {
        super(root);
        // ButterKnife fills number, option and ic_check here, so they are null before this call.
        ButterKnife.bind(this, root);
        this.rview = root;
    }

    public void hideno(){
        number.setVisibility(View.INVISIBLE);
    }

    public void setNumber(String num){
        number.setText(num);
    }


    public void setOption(Activity activity, String option1){
        // Each bind registers the fragment's shared static listener on the web view again.
        option.setListener(activity, MultipleChoiceFragment.lsnsr);
        option1 = option1.trim();

        // Wraps the option in a full page that links two stylesheets by relative path and scales
        // images to the row width while keeping their aspect ratio.
        option.loadHtml("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD>" +
                "<body><style>img{ max-width:100% !important; height:auto !important; }</style>" +
                option1 + "</body></HTML>");
    }

    public void setselected(String y) {
        // The mark is hidden first, so any value other than y or n, in any letter case, leaves no
        // mark.
        ic_check.setVisibility(View.INVISIBLE);
        try {
        switch (y.toLowerCase()) {
            case "y":
                ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.tick));
                ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(),android.R.color.holo_green_dark));
                ic_check.setVisibility(View.VISIBLE);
                number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_green_dark));
                break;
            case "n":
                ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.cross));
                ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(),android.R.color.holo_red_dark));
                ic_check.setVisibility(View.VISIBLE);
                number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_red_dark));
                break;
        }
        }catch (NullPointerException e){
            number.setBackgroundColor(rview.getResources().getColor(R.color.colorPrimaryDark));
        }
    }
    /**
     * Returns the Android visibility constant as text: "0" for visible, "4" for invisible, "8" for
     * gone.
     */
    public String getIsCorrect() {
        return String.valueOf(ic_check.getVisibility());
    }

    public void clearView() {
        option.clearHistory();
        option.clearCache(true);
        option.clearView();
        // Once destroyed, the web view is released and option is set to null, so this holder
        // cannot be bound again.
        option.destroy();
        option = null;
    }
}
