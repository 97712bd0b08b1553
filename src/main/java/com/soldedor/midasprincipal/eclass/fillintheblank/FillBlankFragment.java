/*
 * Shows one fill-in-the-blank question: it fetches the question from the server, lays out its
 * words and tappable blanks, lets the learner build each blank's answer from pieces, and grades
 * and records the result. loadData's response flows through filldata, which seeds every blank's
 * slot string, loads blank 0's pieces and slots into the shared option and ans lists, then builds
 * the layout. Tapping a blank switches id_selected and reloads those two lists from the response,
 * and every edit writes them back through updateHistory, so each blank keeps its own progress.
 * Once every slot of a blank is filled, checkAnswer colors the blanks, and once every blank is
 * finished it logs the attempt to shared preferences and may reveal the explanation.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.StaticGridView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apmem.tools.layouts.FlowLayout;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class FillBlankFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.qno)
    TextView qno;
    @BindView(R.id.question_img)
    ImageView question_img;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.fitb_content)
    RelativeLayout fitb_content;
    int option_height;
    /**
     * option holds the pieces the learner can tap for the selected blank, and ans holds the
     * current contents of its slots, where a single space marks an empty slot. Both lists are
     * shared with the grid adapters, so each change must be followed by notifyDataSetChanged.
     */
    ArrayList<String> option, ans;
    /**
     * mresponse holds the parsed question. Each of its answer entries stores the comma-joined slot
     * contents (tempans) and pieces (hint) of one blank.
     */
    FITBFragmentResponse mresponse, resetobj;
    EditTextAdapter etadapter;
    TextViewAdapter tvadapter;
    @BindView(R.id.question_coll)
    FlowLayout question_coll;
    @BindView(R.id.hint_text)
    WebView hint_text;
    @BindView(R.id.optionslist)
    StaticGridView optionslist;
    @BindView(R.id.answerlist)
    StaticGridView answerlist;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    /**
     * One view per blank, indexed by blank number. The array is sized one longer than the blank
     * count, so the last entry stays null, and checkAnswer stops before it.
     */
    TextView blankViews[];
    Animation slideup, slidedown, animShake;
    AlphaAnimation blinkanimation;
    /**
     * id_selected is the index of the blank the grids currently edit. It starts at 0.
     */
    int no_blanks, id_selected = 0;
    /**
     * For each blank, true only when every one of its slots holds a piece.
     */
    Boolean[] finish;
    String canswer = " ";
    String resetString = "";

    /**
     * Request in flight, kept so onStop can cancel it and onStart can reload. It is set to null
     * once a response arrives.
     */
    Call<JsonObject> call;
    /**
     * Set by filldata when the question has an explanation; showhint does nothing while it is
     * false.
     */
    Boolean hintpresent = false;
    /**
     * Set after a correct grade so the correct sound does not replay; emptying a slot clears it.
     */
    Boolean completed=false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);

        blinkanimation = new AlphaAnimation(1.0f, 0.0f);
        blinkanimation.setDuration(300);
        blinkanimation.setInterpolator(new LinearInterpolator());
        blinkanimation.setRepeatCount(3);
        blinkanimation.setRepeatMode(Animation.REVERSE);

        animShake = AnimationUtils.loadAnimation(getActivityContext(), R.anim.shake);

        option = new ArrayList<>();
        ans = new ArrayList<>();

        // The adapters are bound to the lists before loadData, so fillOptions can refresh them as
        // soon as the response arrives.
        etadapter = new EditTextAdapter(getActivityContext(), ans);
        tvadapter = new TextViewAdapter(getActivityContext(), option);

        answerlist.setAdapter(etadapter);
        optionslist.setAdapter(tvadapter);

        loadData();

        optionslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Checker.tapsound(getContext());
                // Tapping a piece first puts the selected blank back to the active color and the
                // unfinished state, so an earlier red or green grade is cleared before the new
                // piece is placed.
                blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                finish[id_selected] = false;
                // The piece goes into the first empty slot only. It also stays in the option list,
                // so it can be used again. When no slot is empty, ans is left unchanged.
                for (int i = 0; i < ans.size(); i++) {
                    if (ans.get(i).equals(" ")) {
                        ans.set(i, option.get(position));
                        break;
                    }
                }
                String tans = "";
                // Rebuilds the blank's text and works out completion. The first filled slot sets
                // finish to true, and any empty slot forces it to false for the rest of the loop,
                // so it ends true only when all slots are filled: slots ["c"," ","t"] end false,
                // while ["c","a","t"] end true. With no slots it stays false.
                for (int i = 0; i < ans.size(); i++) {
                    tans = tans + ans.get(i);
                    if (ans.get(i).equals(" ")) {
                        finish[id_selected] = false;

                    } else {
                        finish[id_selected] = i == 0 || finish[id_selected];

                    }
                }
                blankViews[id_selected].setText(getunderlineSpan(" " + tans + " "));
                updateHistory(ans, option);
                etadapter.notifyDataSetChanged();
                tvadapter.notifyDataSetChanged();
                // A complete blank is graded right away, with sounds and tracking.
                if (finish[id_selected]) {
                    checkAnswer(false);
                }

            }
        });


        answerlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removing a piece clears completed so the correct sound can play again. It also
                // hides the explanation, since the answer is no longer final.
                completed=false;
                Checker.tapsound(getContext());
                hidehint();
                blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                finish[id_selected] = false;
                // Only a filled slot is cleared. Tapping an empty slot just resets the color and
                // the finish state.
                if (!ans.get(position).equals(" ")) {
                    ans.set(position, " ");
                    String tans = "";
                    for (int i = 0; i < ans.size(); i++) {
                        tans = tans + ans.get(i);
                    }
                    blankViews[id_selected].setText(getunderlineSpan(" " + tans + " "));
                    updateHistory(ans, option);
                    etadapter.notifyDataSetChanged();
                    tvadapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Writes the working lists back into the selected blank's answer entry as comma-joined
     * strings, so fillOptions can restore them when the learner returns to this blank.
     */
    private void updateHistory(ArrayList<String> ans, ArrayList<String> option) {
        mresponse.getResponse().getAnswer().get(id_selected).setTempans(merge(ans));
        mresponse.getResponse().getAnswer().get(id_selected).setHint(merge(option));
    }

    /**
     * Padding with spaces before splitting on the blank marker keeps a segment on both sides of
     * every blank, so n markers give n + 1 segments, even when the question starts or ends with a
     * blank. For "The ::BLANK:: sat" the segments are " The " and " sat ", which gives one blank.
     */
    private void addingLayout(String questionText) {
        questionText = " " + questionText + " ";
        String str[] = questionText.split("::BLANK::");
        no_blanks = str.length - 1;
        finish = new Boolean[no_blanks];
        blankViews = new TextView[str.length];
        TextView views[] = new TextView[str.length];
        synchronized (this) {
            for (int i = 0; i < str.length; i++) {

                // Each segment becomes one TextView per space-separated word, each followed by a
                // space, so the FlowLayout can wrap between words.
                String tmpstr[] = str[i].split(" ");
                for (int k = 0; k < tmpstr.length; k++) {
                    TextView tv = new TextView(getActivityContext());
                    tv.setText(tmpstr[k] + " ");
                    question_coll.addView(tv);
                }
                if (i < str.length - 1) {
                    TextView tmp = new TextView(getActivityContext());

                    // A blank starts with one space per slot in ans. At this point ans holds blank
                    // 0's slots, because fillOptions(0) ran first. The width is that slot count
                    // plus two padding spaces, times 28, so three slots give 140.
                    String tans = "";
                    for (int l = 0; l < ans.size(); l++) {
                        tans = tans + " ";
                    }

                    tmp.setText(getunderlineSpan(" " + tans + " "));
                    question_coll.addView(tmp);
                    blankViews[i] = tmp;
                    // The view id is the blank index; onClick reads it back to pick the blank.
                    blankViews[i].setId(i);
                    blankViews[i].setWidth((tans.length() + 2) * 28);
                    blankViews[i].setGravity(Gravity.CENTER_HORIZONTAL
                            | Gravity.CENTER_VERTICAL);
                    blankViews[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.dropdown));
                    // Only the selected blank (blank 0 on first load) gets the active tint and
                    // text color, which marks it as the one being edited.
                    blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                    blankViews[i].setOnClickListener(this);
                    if (i == 0)
                        blankViews[0].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        }

    }

    /**
     * Grades every blank whose finish entry is true. It strips the one padding space from each end
     * of the blank's text and compares the result with the expected option, so " cat " becomes
     * "cat". Matches turn green; mismatches turn red and shake. Passing reset as true, as callHint
     * does, suppresses sounds and tracking. The attempt is logged as Y or N only when no blank is
     * unfinished, and the explanation is shown only when every blank matches.
     */
    public void checkAnswer(Boolean reset) {
        String qid = getArguments().getString("id");
        Boolean result = true, gtg = true;
        // finish is a Boolean array whose entries start as null. A blank that was never touched
        // counts as unfinished.
        Boolean tmp[] = new Boolean[blankViews.length - 1];
        try {
            for (int i = 0; i < blankViews.length - 1; i++) {
                if (Boolean.TRUE.equals(finish[i])) {
                    String ans = blankViews[i].getText().toString();
                    ans = ans.substring(1, ans.length() - 1);
                    if (ans.equals(mresponse.getResponse().getAnswer().get(i).getOption())) {
                        // completed stops the correct sound from playing again for later correct
                        // blanks or checks, until a slot is emptied.
                        if (!reset) {
                            if(!completed)
                                Checker.correctsound(getContext());
                        }
                        blankViews[i].setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                        blankViews[i].getBackground().setColorFilter(getResources().getColor(android.R.color.holo_green_dark), PorterDuff.Mode.SRC_IN);
                        completed=true;
                    } else {

                        if (!reset) {
                            Checker.wrongsound(getContext());
                        }
                        blankViews[i].setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                        blankViews[i].getBackground().setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);
                        blankViews[i].startAnimation(animShake);
                        result = false;
                    }
                } else {
                    gtg = false;
                }

            }
            if (gtg) {
                if (result) {
                    if (!reset)
                        trackarray(qid, "Y");

                    showhint();
                } else {
                    if (!reset)

                        trackarray(qid, "N");
                }
            }

        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Reveals the selected blank's answer. It splits the expected option into single characters,
     * then greedily groups consecutive characters into the shortest run that matches an available
     * piece, one run per slot. With pieces ["ca","t"] and the answer "cat", the first slot gets
     * "ca" and the second gets "t". A slot whose run cannot be matched gets a single space. The
     * blank is then graded with reset true, so there is no sound or tracking.
     */
    public void callHint() {
        try {
            finish[id_selected] = true;
            blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            char[] answerchar = mresponse.getResponse().getAnswer().get(id_selected).getOption().trim().toCharArray();
            L.d(mergeChar(answerchar));
            // mergeChar followed by split turns "cat" into ["c","a","t"]; the trailing comma
            // yields no empty item.
            ArrayList<String> hints = toArray(mergeChar(answerchar).split(","));
            int prev = 0, len = 1, index = 0;
            String tmp = "";
            String tans = "";
            while (index < ans.size()) {
                len = existinHint(hints, prev, 1);
                tmp = "";
                for (int i = prev; i < prev + len; i++) {
                    tmp = tmp + hints.get(i);
                }
                ans.set(index, tmp.length() < 1 ? " " : tmp);
                prev += len;
                index++;
            }
            for (int i = 0; i < ans.size(); i++) {
                tans = tans + ans.get(i);
            }
            blankViews[id_selected].setText(getunderlineSpan(" " + tans + " "));
            updateHistory(ans, option);
            etadapter.notifyDataSetChanged();
            tvadapter.notifyDataSetChanged();

            checkAnswer(true);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the length of the shortest run starting at index whose concatenation is an available
     * piece, growing the run by one character per recursive call. It returns 0 once the run would
     * pass the end of the list.
     */
    private int existinHint(ArrayList<String> hints, int index, int len) {
        if (index + len > hints.size()) return 0;
        String tmp = "";
        for (int i = index; i < index + len; i++) {
            tmp = tmp + hints.get(i);
        }
        if (option.contains(tmp)) {
            return len;
        } else if ((index + len) < hints.size() + 1) {
            return existinHint(hints, index, len + 1);
        } else {
            return 0;
        }
    }

    /**
     * Slides the explanation in only when the question has one and the panel is not already
     * showing, so repeated correct checks do not replay the animation.
     */
    public void showhint() {
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the slide-out animation even when the panel is already hidden.
     */
    public void hidehint() {
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    /**
     * Appends one attempt record to the JSON array stored under fillinblankTrack in shared
     * preferences, starting from an empty array when none is stored. The duration is the time
     * since FillBlankActivity.stime, which is then reset to now, so each record measures from the
     * previous one. loadData sends this log with the next request. A stored value that is not
     * valid JSON is logged and nothing is recorded.
     */
    public void trackarray(String qid, String iscorrect) {

        String responseOld = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "fillinblankTrack", "[]");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(responseOld);
            JsonObject track = new JsonObject();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String formattedDate = df.format(c.getTime());
            track.addProperty("time", formattedDate);
            track.addProperty("duration", Calendar.getInstance().getTimeInMillis() - FillBlankActivity.stime);
            track.addProperty("questionid", qid);
            track.addProperty("iscorrect", iscorrect);
            jsonArray.put(track);
            setPref("fillinblankTrack", jsonArray.toString());
            FillBlankActivity.stime = Calendar.getInstance().getTimeInMillis();
            L.d("Track-->" + AppController.get(getActivity()).getGson().toJson(track));

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Empties every slot of the selected blank, marks it unfinished, hides the explanation and
     * restores the active color. The text, the saved history and the grids are refreshed after
     * each cleared slot, so at the end every slot is a single space.
     */
    public void resetAnswer() {
        try {
            finish[id_selected] = false;
            hidehint();
            blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

            for (int i = 0; i < ans.size(); i++) {
                if (!ans.get(i).equals(" ")) {
                    L.d("--" + ans.get(i) + "---");
                    ans.set(i, " ");
                    String tans = "";
                    for (int l = 0; l < ans.size(); l++) {
                        tans = tans + ans.get(l);
                    }
                    blankViews[id_selected].setText(getunderlineSpan(" " + tans + " "));
                    updateHistory(ans, option);
                    etadapter.notifyDataSetChanged();
                    tvadapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Also bound to taps on the error message, so the same call serves as retry. The request sends
     * the stored attempt log and the chapter and subject from preferences, together with the
     * question id.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        String qid = getArguments().getString("id");

        final Call<JsonObject> request = AppController
                .getService1(getActivityContext()).getFillInTheBlankQuestion(qid, getPref("fillinblankTrack"), "FITB", getPref("tempChapter"), getPref("tempSubject"));
        call = request;
        new SetRequest().get(getActivityContext()).set(request).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject responseProfile) {
                // The callback of a cancelled request is ignored. The activity check skips UI work
                // once the fragment has lost its activity.
                if (request.isCanceled())
                    return;
                call = null;
                if (getActivityContext() != null)
                    filldata(responseProfile.toString());
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (request.isCanceled())
                    return;
                call = null;
                if (getActivityContext() != null) {
                    hideloading();
                    // Code 1 carries a message to show; any other failure shows the tap-to-reload
                    // text.
                    if (code == 1)
                        showerror(message);
                    else
                        showerror(getString(R.string.tap_to_reload));
                }

            }
        });

    }

    /**
     * The order of steps matters. fillAllOptions must seed every blank's slot string before
     * fillOptions(0) reads blank 0's, and addingLayout needs ans already filled to size the
     * blanks.
     */
    private void filldata(String response) {
        hideloading();
        mresponse = AppController.get(getActivityContext()).getGson().
                fromJson(response, FITBFragmentResponse.class);
        // A type other than success shows the server's message in place of the question.
        if (mresponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            fillAllOptions();
            fillOptions(0);

            Bundle b = getArguments();
            String val;
            // The question number is the zero-based position argument plus one, taken from
            // URLs.nepnum when the quiz is in Nepali mode.
            val = QuizesActivity.isnepali ? URLs.nepnum[b.getInt("postion") + 1] : (b.getInt("postion") + 1) + "";
            qno.setText(val + ". ");
            addingLayout(mresponse.getResponse().getQuestion());
            try {
                // If loading the image throws NullPointerException, the image view is hidden.
                Glide.with(getActivityContext()).load(mresponse.getResponse().getImage()).apply(RequestOptions.fitCenterTransform()).into(question_img);
            } catch (NullPointerException e) {
                question_img.setVisibility(View.GONE);
            }
            try {
                // An explanation longer than two characters after trimming is rendered as HTML.
                // The asset base URL lets the linked math stylesheets load. A null reason counts
                // as no explanation.
                if (mresponse.getResponse().getReason().trim().length() > 2) {
                    String result = mresponse.getResponse().getReason().trim();
                    hint_text.getSettings().setJavaScriptEnabled(true);
                    hint_text.getSettings().setAllowFileAccess(false);
                    hint_text.getSettings().setAllowFileAccessFromFileURLs(false);
                    hint_text.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    hint_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD>" +
                            "<link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                            "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" />" +
                            "</HEAD><body>" +
                            "<style>img{ max-width:100% !important; height:auto !important; }</style>" +
                            "" + result.trim() +
                            "</body></HTML>", "text/html", "UTF-8", "");
                    hintpresent = true;
                } else {
                    hintpresent = false;
                }
            } catch (NullPointerException e) {
                hintpresent = false;
            }
        } else {
            showerror(mresponse.getMessage());
        }

    }

    /**
     * Seeds the slot strings for resetobj. It gives one empty slot per character of the expected
     * option when the pieces spell exactly that many characters, and a single empty slot
     * otherwise.
     */
    private void fillAllResetOptions() {

        for (int i = 0; i < resetobj.getResponse().getAnswer().size(); i++) {
            String val = "";
            if (resetobj.getResponse().getAnswer().get(i).getHint().replace(",", "").length()
                    != resetobj.getResponse().getAnswer().get(i).getOption().length()) {
                val = " ";
            } else {
                for (int j = 0; j < resetobj.getResponse().getAnswer().get(i).getOption().length(); j++) {
                    val = val + " ,";
                }
            }
            resetobj.getResponse().getAnswer().get(i).setTempans(val);


        }
    }

    /**
     * Gives each blank its initial string of empty slots, chosen by comparing the number of
     * characters in its pieces with the expected option's length. Equal counts give one slot per
     * piece: pieces "ca,t" for "cat" give " , ,", which is two slots. More characters than the
     * answer give a single slot " ". Fewer give one slot per answer character.
     */
    private void fillAllOptions() {

        for (int i = 0; i < mresponse.getResponse().getAnswer().size(); i++) {
            L.d(mresponse.getResponse().getAnswer().get(i).getHint().replace(",", "").length()
                    +"----"+mresponse.getResponse().getAnswer().get(i).getOption().length());
            String val = "";
            if (mresponse.getResponse().getAnswer().get(i).getHint().replace(",", "").length() ==
                    mresponse.getResponse().getAnswer().get(i).getOption().length()) {
                for (int j = 0; j < mresponse.getResponse().getAnswer().get(i).getHint().split(",").length; j++) {
                    val = val + " ,";
                }
            } else if (mresponse.getResponse().getAnswer().get(i).getHint().replace(",", "").length()
                    > mresponse.getResponse().getAnswer().get(i).getOption().length()) {
                val = " ";
            } else {
                for (int j = 0; j < mresponse.getResponse().getAnswer().get(i).getOption().length(); j++) {
                    val = val + " ,";
                }
            }
            mresponse.getResponse().getAnswer().get(i).setTempans(val);


        }
    }

    /**
     * Loads one blank's pieces and slots from its saved strings into the shared lists. Empty
     * strings are skipped because splitting "" would add one empty item.
     */
    private void fillOptions(int index) {
        option.clear();
        ans.clear();
        if (!mresponse.getResponse().getAnswer().get(index).getHint().equals("")) {
            option.addAll(toArray(mresponse.getResponse().getAnswer().get(index).getHint().split(",")));
        }
        if (!mresponse.getResponse().getAnswer().get(index).getTempans().equals("")) {
            ans.addAll(toArray(mresponse.getResponse().getAnswer().get(index).getTempans().split(",")));
        }
        etadapter.notifyDataSetChanged();
        tvadapter.notifyDataSetChanged();
    }

    /**
     * Puts a comma after every item, including the last, so ["c","a"] gives "c,a,". String.split
     * drops the trailing empty part when the string is read back, so the round trip keeps the list
     * intact.
     */
    public String merge(ArrayList<String> arr) {
        String tans = "";
        for (int i = 0; i < arr.size(); i++) {
            tans = tans + arr.get(i) + ",";
        }
        return tans;
    }

    public String mergeChar(char[] arr) {
        String tans = "";
        for (int i = 0; i < arr.length; i++) {
            tans = tans + arr[i] + ",";
        }
        return tans;
    }

    public ArrayList<String> toArray(String[] arr) {
        ArrayList<String> tmp = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            tmp.add(arr[i]);
        }
        return tmp;
    }


    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        fitb_content.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        fitb_content.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    /**
     * The message view doubles as the retry button through loadData's click binding.
     */
    private void showerror(String message) {
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        fitb_content.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_fillblank;
    }

    /**
     * Reloads only when onStop cancelled a request that had not answered. A finished request has
     * already set call to null.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (call != null && call.isCanceled())
            loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();

    }

    /**
     * A blank was tapped. Every blank returns to black except the previously selected one when it
     * is finished, so its green or red grade stays visible. A null finish entry throws on unboxing
     * and is treated as unfinished. The tapped view's id is its blank index; that blank becomes
     * the selected one, and its saved pieces and slots are loaded into the grids.
     */
    @Override
    public void onClick(View v) {
        Boolean result = true;
        for (int i = 0; i < no_blanks; i++) {
            result = true;
            try {
                if (id_selected == i)
                    if (finish[i])
                        result = false;
            } catch (NullPointerException ignored) {

            }
            if (result) {
                blankViews[i].setTextColor(getResources().getColor(android.R.color.black));
                blankViews[i].getBackground().setColorFilter(getResources().getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
            }

        }
        id_selected = v.getId();
        blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        fillOptions(v.getId());
        updateHistory(ans, option);
    }

    /**
     * Gson target for the question response. Its payload supplies the question text, image, reason
     * and the per-blank answer entries used throughout.
     */
    public class FITBFragmentResponse extends ResponseObject<FITBObject> {
    }

    /**
     * Clears and destroys the explanation WebView, then drops the reference.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        hint_text.clearHistory();
        hint_text.clearCache(true);
        hint_text.clearView();
        hint_text.destroy();
        hint_text = null;
    }

    /**
     * Returns the text unchanged. Every blank's text passes through here with one padding space on
     * each side, which checkAnswer strips again.
     */
    public String getunderlineSpan(String t) {
        return t;
    }
}
