/*
 * Holds the views of one sub-activity row and paints them. setupSubActivity configures the web
 * view, then done or notdone loads the row's text and sets the card colour, and
 * checkSuggestedAnswer toggles the hint bulb. The fields are package-private so the adapter in
 * this package can attach listeners to them directly.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.Checker;

import im.delight.android.webview.AdvancedWebView;

public class SubActivitiesView extends RecyclerView.ViewHolder {
    @BindView(R.id.image_tick)
    ImageView image_tick;
    @BindView(R.id.img_bulb)
    ImageView img_bulb;
    @BindView(R.id.tv_activity)
    AdvancedWebView tv_activity;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.cntn)
    CardView cntn;
    public SubActivitiesView(View rootView) {
        super(rootView);
        // ButterKnife.bind fills every @BindView field from rootView, and the fields stay null
        // until it runs.
        ButterKnife.bind(this, rootView);
    }

    public void setupSubActivity(String subactiviy){
        tv_activity.getSettings();
        // Turns off the web view cache so a rebound row does not reuse cached content.
        tv_activity.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            tv_activity.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            tv_activity.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Transparent so the card colour chosen by done or notdone shows through the page.
        tv_activity.setBackgroundColor(Color.TRANSPARENT);

    }
    public void done(String act){
        cntn.setCardBackgroundColor(cntn.getContext().getResources().getColor(R.color.green_button_unchecked));
        // The asset base URL lets relative references in the HTML resolve against the app's
        // bundled assets.
        tv_activity.loadDataWithBaseURL("file:///android_asset/",Checker.addWhiteNepaliFont(act), "text/html", "utf-8",
                "");

    }
    public void notdone(String act){
        cntn.setCardBackgroundColor(cntn.getContext().getResources().getColor(R.color.light_yellow));
        tv_activity.loadDataWithBaseURL("file:///android_asset/",Checker.addBlackNepaliFont(act), "text/html", "utf-8",
                "");
    }
    // Shows the hint bulb only when there is a real suggested answer; null hides it
    public void checkSuggestedAnswer(String act){
        try{

            // Needs more than two characters after trimming: "abc" shows the bulb, while " ab "
            // trims to two characters and hides it.
            if(act.trim().length()>2){
                img_bulb.setVisibility(View.VISIBLE);
            }else
            {
                img_bulb.setVisibility(View.GONE);
            }
        }catch (Exception e){
            img_bulb.setVisibility(View.GONE);
        }
    }
}
