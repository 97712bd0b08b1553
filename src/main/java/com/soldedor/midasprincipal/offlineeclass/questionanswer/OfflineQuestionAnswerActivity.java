/*
 * Shows a chapter's question-and-answer items offline, one per slide, from a response stored under
 * a key taken from the launching intent. activityCreated reads the title and extras, then loadData
 * parses the stored JSON and hands each item, re-serialized as JSON, to the QuizSlider together
 * with a position label. The slider's hint and reset buttons forward to the fragment on the
 * current slide. A null parse result or a non-success type shows the error view, and tapping that
 * view calls loadData again.
 */
package com.soldedor.midasprincipal.offlineeclass.questionanswer;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.questionandanswer.QAObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

public class OfflineQuestionAnswerActivity extends BaseActivity
{

    @BindView(R.id.slider)
    QuizSlider slider;

    static String offlineuri = "";

    public static long stime;


    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;


    @Override
    public void activityCreated()
    {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        offlineuri = getIntent().getStringExtra("offlocation");

        CONTENT = new ArrayList<>();

        // CONTENT is created before loadData because filldata clears and refills it, and showerror
        // checks it for emptiness.
        loadData();

        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OfflineQuestionAnswerFragment)slider.getSelectedFragment(slider.getSlidePostion())).answerView();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OfflineQuestionAnswerFragment)slider.getSelectedFragment(slider.getSlidePostion())).reset();

            }
        });


    }

    @OnClick(R.id.error_msg)
    public void loadData()
    {

        // The stored string is looked up by the Chaptercode extra, so opening the same chapter
        // reads the same saved response.
        filldata(getPref(getofflineTag()));

    }

    public String getofflineTag()
    {
        return getIntent().getStringExtra("Chaptercode");
    }

    private void filldata(String s)
    {
        hideloading();
        QAResponse mcqResponse = AppController.get(getActivityContext()).getGson().fromJson(s, QAResponse.class);

        // Gson returns null when given null input, which sends a missing saved response to the
        // else branch.
        if (mcqResponse != null && mcqResponse.getType().toLowerCase().equals("success"))
        {
            error_msg.setVisibility(View.GONE);
            CONTENT.removeAll(CONTENT);
            if (QuizesActivity.isnepali)
            {
                for (int i = 0; i < mcqResponse.getResponse().size(); i++)
                {
                    // Labels read position over total; for example, the 3rd of 10 items gets
                    // "3/10". In Nepali mode both numbers come from URLs.nepnum, indexed by i + 1
                    // and by the list size.
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(mcqResponse.getResponse().get(i)), URLs.nepnum[i + 1] + "/" + URLs.nepnum[mcqResponse.getResponse().size()]));
                }
            }
            else
            {
                for (int i = 0; i < mcqResponse.getResponse().size(); i++)
                {
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(mcqResponse.getResponse().get(i)), (i + 1) + "/" + mcqResponse.getResponse().size()));
                }
            }
            slider.initialize(this, getActivityContext(), CONTENT, new OfflineQuestionAnswerFragment());
            slider.startFromFirst();
        }
        else
        {
            error_msg.setType("S");
            showerror(mcqResponse == null ? "No data found" : mcqResponse.getMessage());
        }
    }


    public class QAResponse extends ResponseArray<QAObject>
    {

    }


    private void showloading()
    {
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);

    }

    private void hideloading()
    {
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);

    }

    private void showerror(String string)
    {
        // The error view appears only when nothing was loaded before, so a failed reload keeps the
        // existing slides on screen.
        if (CONTENT.isEmpty())
        {
            error_msg.setError(string);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity()
    {
        finish();
    }

    @Override
    public int myLayout()
    {
        return R.layout.activity_fill_blank;
    }

    @Override
    public Activity getActivityContext()
    {
        return this;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // stime is static and is reset every time the activity starts, holding the start time in
        // milliseconds since the epoch.
        stime = Calendar.getInstance().getTimeInMillis();
    }
}
