/*
 * Renders one walkthrough page. It reads the page type from its arguments, scans the slide array
 * cached as JSON in preferences, and fills the header, body, title and icon from the entry whose
 * type matches. It relies on SliderActivity having written that cache before the pager creates
 * pages. Header and footer are parsed as HTML, and the title text and icon are chosen per type
 * through Titles and drawable resources.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Titles;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import java.util.ArrayList;

public class SliderFragment extends BaseFragment {
    @BindView(R.id.headers)
    JustifiedTextView headers;
    @BindView(R.id.body)
    JustifiedTextView body;
    @BindView(R.id.grouptitle)
    TextView grouptitle;
    @BindView(R.id.icongroup)
    ImageView icongroup;
    /**
     * Per-instance copy of the cached slides, filled by activityCreated.
     */
    ArrayList<SliderDataObject> sliderArrayList = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        Bundle args = getArguments();
        // The page type arrives under the argument key id and selects which cached entry this page
        // shows.
        String type = args.getString("id");
        args.getString("title");

        // Uses the same preference key SliderActivity writes, so both read one list of slides.
        SliderDataObject[] sliderDataObjects = AppController.get(getActivityContext()).getGson().fromJson(getPref(" "), SliderDataObject[].class);

        for (SliderDataObject object : sliderDataObjects) {
            sliderArrayList.add(object);
            L.d("array: " + AppController.get(getActivityContext()).getGson().toJson(object));
        }


        // Every matching entry is applied in order, so if two entries share a type, the later
        // one's texts and icon win. A type with no match leaves the views as laid out.
        for (int i = 0; i < sliderArrayList.size(); i++) {
            if (sliderArrayList.get(i).getType().equals(type)) {
                try {
                    // API levels above Marshmallow use the fromHtml overload that takes a mode
                    // flag. Older ones use the form with no image getter or tag handler.
                    Spanned headerSpan = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? Html.fromHtml(sliderArrayList.get(i).getHeader(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(sliderArrayList.get(i).getHeader(), null, null);
                    headers.setText(headerSpan);
                } catch (NullPointerException e) {
                    headers.setVisibility(View.GONE);
                }

                try {
                    Spanned footerSpan = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? Html.fromHtml(sliderArrayList.get(i).getFooter(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(sliderArrayList.get(i).getFooter(), null, null);
                    body.setText(footerSpan);
                } catch (NullPointerException e) {
                    // Same fallback for the footer, which fills the body view.
                    body.setVisibility(View.GONE);
                }

                // Type codes match the seven entries offlineSlider builds. Any other type gets
                // text but no title or icon.
                switch (type) {
                    case "HH":
                        grouptitle.setText(Titles.getHH(getActivity()));
                        // Context.getDrawable is available from Lollipop, the level above KitKat
                        // Watch, so older devices use the Resources lookup instead. Each case
                        // below repeats this split.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.tutorial));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.tutorial));
                        break;

                    case "PE":
                        grouptitle.setText(Titles.getPE(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.practice));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.practice));
                        break;

                    case "CREATION":
                        grouptitle.setText(Titles.getMC(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.creations));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.creations));
                        break;

                    case "MYSCHOOL":
                        grouptitle.setText(Titles.getMS(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.schoolactivities));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.schoolactivities));
                        break;

                    case "REFERENCE":
                        grouptitle.setText(Titles.getR(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.reference));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.reference));
                        break;

                    case "QE":
                        grouptitle.setText(Titles.getQE(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.homeworkhelp));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.homeworkhelp));
                        break;

                    case "T":
                        grouptitle.setText(Titles.getT(getActivity()));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
                            icongroup.setImageDrawable(getActivityContext().getDrawable(R.drawable.videolessons));
                        else
                            icongroup.setImageDrawable(getResources().getDrawable(R.drawable.videolessons));
                        break;
                }
            }

        }


    }


    @Override
    public int myLayout() {
        return R.layout.fragment_slider;
    }

}
