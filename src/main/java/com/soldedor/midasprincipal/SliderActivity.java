/*
 * Shows an onboarding walkthrough of slides inside a QuizSlider, using slide text cached as JSON
 * in a preference. On creation, an empty cache triggers a network fetch. A successful reply is
 * stored in the cache, and a failed one is replaced by a built-in list of seven slides; either
 * path ends in displaySlider. displaySlider reads the cache back, builds one SliderObject per
 * entry and hands them to the slider with SliderFragment, whose pages read the same cache. The
 * static skip label leaves for the landing screen, and Back asks for confirmation before closing.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

public class SliderActivity extends BaseActivity {

    /**
     * Held statically. onDestroy clears it only while it still refers to this activity's own view,
     * so a label set by another instance is left untouched.
     */
    public static TextView skip;
    /**
     * One SliderObject per slide, filled by displaySlider. showskip reads its size; that holds
     * because the page listener that calls showskip is added only after this list is filled.
     */
    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.slider)
    QuizSlider slider;

    @Override
    public void activityCreated() {
        pageTitle("", null, true);
        skip = (TextView) findViewById(R.id.skip);
        // Kept hidden until displaySlider has data to show.
        slider.setVisibility(View.GONE);

        // A cache that is empty or a single space triggers a fetch. Any other value is shown
        // directly without contacting the server.
        if (getPref(" ").equals("") || getPref(" ").equals(null)
                || getPref(" ").equals(" "))
            loadSliderData();
        else
            displaySlider();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (skip == findViewById(R.id.skip))
            skip = null;
        super.onDestroy();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_slider;
    }

    /**
     * Fetches slide text from the slider service. Both outcomes end in displaySlider, with either
     * the server's list or the built-in fallback.
     */
    void loadSliderData() {
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getSlider())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;

                        ResponseClass.SliderResponse sliderresponse = AppController.get(getActivityContext())
                                .getGson().fromJson(response.toString(), ResponseClass.SliderResponse.class);

                        // Only the response payload is cached, serialized back to JSON, so it must
                        // be an array of SliderDataObject for displaySlider and SliderFragment to
                        // read it.
                        setPref(" ",
                                AppController.get(getActivityContext()).getGson().toJson(sliderresponse.getResponse()));
                        displaySlider();
                    }

                    @Override
                    public void OnError(String Message, String errorCode, int requestId) {
                        if (getActivityContext() == null)
                            return;

                        // On any request error, the built-in slides are cached instead.
                        offlineSlider();
                    }
                });
    }

    /**
     * Builds seven slides from string resources with the Titles names spliced in, overwrites the
     * cache with them and shows them. Their type codes match the cases SliderFragment handles.
     */
    private void offlineSlider() {


        ArrayList<SliderDataObject> sliderArrayList = new ArrayList<>();
        sliderArrayList.add(new SliderDataObject("HH",getString(R.string.HH_header1) + Titles.getHH(this) + getString(R.string.HH_header2),Titles.getHH(this) + getString(R.string.HH_footer)));
        sliderArrayList.add(new SliderDataObject("T",getString(R.string.T_header1) + Titles.getT(this) + getString(R.string.T_header2),Titles.getT(this) + getString(R.string.T_footer)));
        sliderArrayList.add(new SliderDataObject("QE",getString(R.string.QE_header1) + Titles.getQE(this) + getString(R.string.QE_header2),
                getString(R.string.QE_footer1)+Titles.getQE(this) + getString(R.string.QE_footer2)));
        sliderArrayList.add(new SliderDataObject("PE",
                getString(R.string.PE_header1) + Titles.getPE(this) + getString(R.string.PE_header2),
                getString(R.string.PE_footer1) + Titles.getPE(this) + getString(R.string.PE_footer2)));
        sliderArrayList.add(new SliderDataObject("CREATION", getString(R.string.CREATION_header1) + Titles.getMC(this) + getString(R.string.CREATION_header2), getString(R.string.CREATION_footer1) + Titles.getMC(this) + getString(R.string.CREATION_footer2)));
        sliderArrayList.add(new SliderDataObject("MYSCHOOL", getString(R.string.MYSCHOOL_header1) + Titles.getMS(this) + getString(R.string.MYSCHOOL_header2),Titles.getMS(this) + getString(R.string.MYSCHOOL_footer)));
        // Unlike the others, the reference header takes no title; only its footer does.
        sliderArrayList.add(new SliderDataObject("REFERENCE", getString(R.string.REFERENCE_header), Titles.getR(this) + getString(R.string.REFERENCE_footer)));

        setPref(" ", AppController.get(getActivityContext()).getGson().toJson(sliderArrayList));
        displaySlider();
    }

    /**
     * Reads the cached array back, and each entry becomes a page whose button label depends on its
     * position.
     */
    void displaySlider() {

        ArrayList<SliderDataObject> sliderArrayList = new ArrayList<>();

        SliderDataObject[] sliderDataObjects = AppController.get(getActivityContext()).getGson().fromJson(getPref(" "), SliderDataObject[].class);

        // An empty cached array falls back to the built-in list. The recursion ends because
        // offlineSlider always stores seven entries.
        if (sliderDataObjects.length == 0) {
            offlineSlider();
            return;
        } else
            for (SliderDataObject object : sliderDataObjects)
                sliderArrayList.add(object);


        // Rebuilt on each call, so pages from an earlier pass are not repeated.
        CONTENT = new ArrayList<SliderObject>();

        slider.hidebtns();
        slider.hidefooter();
        slider.showIndicator();
        slider.setVisibility(View.VISIBLE);


        // create data
        for (int i = 0; i < sliderArrayList.size(); i++) {
            // Only the last page is labelled Continue. With seven slides, indices 0 to 5 get Skip
            // and index 6 gets Continue.
            if (i == sliderArrayList.size() - 1) {
                CONTENT.add(new SliderObject(sliderArrayList.get(i).getType(), "Continue"));
            } else {
                CONTENT.add(new SliderObject(sliderArrayList.get(i).getType(), "Skip"));
            }
        }

        // SliderFragment is the page template; each page looks up its own text by type in the same
        // cache.
        slider.initialize(this, getActivityContext(), CONTENT, new SliderFragment());
        slider.startFromFirst();

        // Leaving always goes to the landing screen and finishes this activity. The page it
        // happens on decides what is recorded.
        skip.setOnClickListener(v -> {
            Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));

            // Leaving from the first page appends 1 to the walkthrough count and sends the extra
            // as icecream. From any later page it appends 11 and sends an empty extra. For
            // example, a stored count of 1 followed by a skip on a later page becomes 111.
            if (slider.getSlidePostion() == 0) {
                setPref("walkthorughcount", getPref("walkthorughcount") + "1");
                intent.putExtra("skip", "icecream");
                startActivity(intent);
            } else {
                setPref("walkthorughcount", getPref("walkthorughcount") + "11");
                intent.putExtra("skip", "");
                startActivity(intent);
            }
            finish();
        });

        // Every scroll, selection and state change refreshes the label, so it stays in step even
        // mid-swipe.
        slider.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                showskip();
            }

            @Override
            public void onPageSelected(int position) {
                showskip();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                showskip();
            }
        });

    }

    /**
     * Shows Skip before the last page and Continue on it; with seven slides, position 5 gives Skip
     * and position 6 gives Continue. Both branches keep the label and the page indicator visible.
     */
    public void showskip() {
        if (slider.getSlidePostion() < CONTENT.size() - 1) {
            skip.setText("Skip");
            skip.setVisibility(View.VISIBLE);
            slider.mIndicator.setVisibility(View.VISIBLE);
        } else {
            skip.setText("Continue");
            skip.setVisibility(View.VISIBLE);
            slider.mIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back never leaves directly; it always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        confirmDialog();
    }

    /**
     * Yes dismisses the dialog and finishes the activity without visiting the landing screen. No
     * only dismisses the dialog.
     */
    public void confirmDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);


        ((TextView) dialog.findViewById(R.id.text)).setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButtonOK.setText(getResources().getString(R.string.yes1));
        dialogButtonCancle.setText(getResources().getString(R.string.no1));

        dialog.show();
    }

}
