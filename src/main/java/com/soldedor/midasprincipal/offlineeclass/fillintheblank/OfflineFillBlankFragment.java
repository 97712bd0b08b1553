/*
 * Shows one fill-in-the-blank question offline. The "id" argument carries the question as JSON,
 * which is parsed into an FITBObject, and its question text is split on ::BLANK:: into word views
 * and tappable blank views. Each blank has its own answer slots and option pieces, but only the
 * selected blank's lists live in ans and option. updateHistory copies them back as comma-joined
 * strings into that blank's tempans and hint, so fillOptions can restore them when another blank
 * is tapped. Tapping an option fills the first empty slot and tapping a slot empties it; once a
 * blank's slots are all filled, checkAnswer colours the finished blanks and, when every blank is
 * finished, records a Y or N attempt and may slide in the hint WebView.
 */
package com.soldedor.midasprincipal.offlineeclass.fillintheblank;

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
import com.soldedor.midasprincipal.eclass.fillintheblank.EditTextAdapter;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.fillintheblank.TextViewAdapter;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.StaticGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apmem.tools.layouts.FlowLayout;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OfflineFillBlankFragment extends BaseFragment implements View.OnClickListener{
    TextViewAdapter tvadapter;
    EditTextAdapter etadapter;
    Call<JsonObject> call;
    @BindView(R.id.question_coll)
    FlowLayout question_coll;
    @BindView(R.id.optionslist)
    StaticGridView optionslist;
    @BindView(R.id.answerlist)
    StaticGridView answerlist;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    @BindView(R.id.fitb_content)
    RelativeLayout fitb_content;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.hint_text)
    WebView hint_text;
    @BindView(R.id.qno)
    TextView qno;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.question_img)
    ImageView question_img;
    /**
     * ans holds the selected blank's slots, where a single space marks an empty slot, and option
     * holds its choosable pieces. Both are the adapters' backing lists, so they are cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<String> ans, option;
    int option_height, no_blanks;
    FITBObject mresponse;
    /**
     * Index of the blank being edited. It equals the view id given to that blank in addingLayout,
     * and it indexes finish, blankViews and the answer list.
     */
    int id_selected = 0;
    String canswer = " ",resetString="";
    /**
     * Entries stay null until a blank is first touched; checkAnswer counts a null entry as
     * unfinished, and onClick catches the NullPointerException of unboxing one.
     */
    Boolean[] finish;
    Animation slideup,slidedown,animShake;
    AlphaAnimation blinkanimation;
    /**
     * hintpresent is set by filldata when the reason text is long enough to show. completed stops
     * the correct sound from replaying after a correct check until a slot is cleared again.
     */
    Boolean hintpresent = false,completed=false;
    /**
     * One entry per text piece, so the last entry stays null and only indices below no_blanks hold
     * views.
     */
    TextView[] blankViews;
    FITBFragmentResponse resetobj;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_fillblank;
    }

    @Override
    public void activityCreated() {
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        // Fades fully out over 300 ms and back in, repeating three times with the direction
        // reversing.
        blinkanimation = new AlphaAnimation(1.0f, 0.0f);
        blinkanimation.setDuration(300);
        blinkanimation.setInterpolator(new LinearInterpolator());
        blinkanimation.setRepeatCount(3);
        blinkanimation.setRepeatMode(Animation.REVERSE);
        animShake = AnimationUtils.loadAnimation(getActivityContext(), R.anim.shake);

        option = new ArrayList<>();
        ans = new ArrayList<>();

        etadapter = new EditTextAdapter(getActivityContext(), ans);
        tvadapter = new TextViewAdapter(getActivityContext(), option);

        // The adapters render ans and option directly, so every change to those lists is followed
        // by notifyDataSetChanged.
        answerlist.setAdapter(etadapter);
        optionslist.setAdapter(tvadapter);


        // Runs before the listeners are set, so blankViews and finish exist before any tap can
        // reach them.
        loadData();

        optionslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Checker.tapsound(getContext());
                blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                // Marking the blank unfinished first means it is checked again only after this tap
                // fills its last slot.
                finish[id_selected] = false;
                // put the chosen option into the first empty slot
                for (int a = 0; a < ans.size(); a++) {
                    // With ans [c, " ", " "] and option "a" tapped, slot 1 becomes "a". If no slot
                    // is empty, the tap changes only colour and state. The chosen piece stays in
                    // option, so it can be used more than once.
                    if (ans.get(a).equals(" ")) {
                        ans.set(a, option.get(i));
                        break;
                    }
                }
                String t = "";
                // finish ends up true only when every slot is filled.
                for (int r = 0; r < ans.size(); r++) {
                    t += ans.get(r);
                    if (ans.get(r).equals(" ")) {
                        finish[id_selected] = false;
                    } else {
                        // For [ca, t] this gives true at r 0 and keeps it at r 1, while [ca, " "]
                        // sets false at r 1. An empty ans leaves it false.
                        finish[id_selected] = r == 0 || finish[id_selected];
                    }
                }
                // The blank shows all slots joined without separators and padded by one space on
                // each side; checkAnswer strips exactly those two characters before comparing.
                blankViews[id_selected].setText(getunderlineSpan(" " + t + " "));
                updateHistory(ans, option);
                etadapter.notifyDataSetChanged();
                tvadapter.notifyDataSetChanged();
                if (finish[id_selected]) {
                    checkAnswer(false);
                }
            }
        });

        answerlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing a slot lets the correct sound play again on the next correct check.
                completed=false;
                Checker.tapsound(getContext());
                hidehint();
                blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                finish[id_selected] = false;
                String t = "";
                // Tapping a slot that is already empty only recolours the blank and hides the
                // hint.
                if (!ans.get(i).equals(" ")) {
                    ans.set(i, " ");
                    for (int r = 0; r < ans.size(); r++) {
                        t += ans.get(r);
                    }

                    blankViews[id_selected].setText(getunderlineSpan(" " + t + " "));
                    updateHistory(ans, option);
                    etadapter.notifyDataSetChanged();
                    tvadapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Stores the slots and options as comma-terminated strings in the selected blank's answer
     * entry. For example, [" ", a] becomes " ,a,", which fillOptions splits back into the same two
     * items.
     */
    private void updateHistory(ArrayList<String> ans, ArrayList<String> option) {
        mresponse.getAnswer().get(id_selected).setTempans(merge(ans));
        mresponse.getAnswer().get(id_selected).setHint(merge(option));
    }


    public String getunderlineSpan(String s) {
        return s;
    }


    /**
     * Padding keeps an edge blank: without it, "x ::BLANK::" splits into one piece because split
     * drops the trailing empty piece. With it, the split gives two pieces, so no_blanks is pieces
     * minus one.
     */
    private void addingLayout(String q) {
        q = " " + q + " ";
        String temp[] = q.split("::BLANK::");
        no_blanks = temp.length - 1;
        finish = new Boolean[no_blanks];
        TextView tview[] = new TextView[temp.length];
        blankViews = new TextView[temp.length];

        synchronized (this) {
            for (int i = 0; i < temp.length; i++) {
                String s = temp[i];
                // Each word gets its own view with a trailing space, so FlowLayout can wrap the
                // question between words.
                String splitword[] = s.split(" ");

                for (int j = 0; j < splitword.length; j++) {
                    TextView t = new TextView(getActivityContext());
                    t.setText(splitword[j] + " ");
                    question_coll.addView(t);
                }
                if (i < temp.length - 1) {
                    TextView t2 = new TextView(getActivityContext());
                    String blank = "";
                    // The width comes from ans.size(), which here holds the first blank's slot
                    // count set by fillOptions(0). For example, 3 slots give 5 characters of text
                    // and a width of 5 * 28 = 140 pixels.
                    for (int r = 0; r < ans.size(); r++) {
                        blank += " ";
                    }
                    t2.setText(getunderlineSpan(" " + blank + " "));
                    question_coll.addView(t2);
                    blankViews[i] = t2;
                    // The id doubles as the blank's index, and onClick reads it back into
                    // id_selected.
                    blankViews[i].setId(i);
                    blankViews[i].setWidth((blank.length() + 2) * 28);

                    blankViews[i].setGravity(Gravity.CENTER);
                    blankViews[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.dropdown));
                    blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                    blankViews[i].setOnClickListener(this);
                    // The first blank starts highlighted because id_selected starts at 0.
                    if (i == 0) {
                        blankViews[0].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                }
            }
        }
    }



    /**
     * Empties every filled slot of the selected blank, refreshing its text and saved history after
     * each one. Any exception ends the reset silently.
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
                    String t = "";
                    for (int r = 0; r < ans.size(); r++) {
                        t += ans.get(r);
                    }

                    blankViews[id_selected].setText(getunderlineSpan(" " + t + " "));
                    updateHistory(ans, option);
                    etadapter.notifyDataSetChanged();
                    tvadapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
        }
    }


    /**
     * When isrest is true the check is silent, with no sounds and no tracking; callHint uses it
     * this way. A blank whose finish entry is not TRUE, including null, is skipped and sets f1
     * false, so tracking and the hint need every blank finished.
     */
    public void checkAnswer(Boolean isrest) {
        String qid = getArguments().getString("id");
        Boolean f1 = true, f2 = true;
        Boolean correct[] = new Boolean[blankViews.length - 1];
        try {
            for (int i = 0; i < blankViews.length - 1; i++) {
                if (Boolean.TRUE.equals(finish[i])) {
                    String blankchoice = blankViews[i].getText().toString();
                    // Drops the two padding spaces, so " cat " is compared as "cat" with the
                    // answer entry's option.
                    blankchoice = blankchoice.substring(1, blankchoice.length() - 1);
                    if (blankchoice.equals(mresponse.getAnswer().get(i).getOption())) {
                        if (!isrest&&!completed)
                            Checker.correctsound(getContext());
                        blankViews[i].setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                        blankViews[i].getBackground().setColorFilter(getResources().getColor(android.R.color.holo_green_dark), PorterDuff.Mode.SRC_IN);
                        // Once set, later correct checks stay silent until a slot is cleared.
                        completed=true;
                    } else {
                        if (!isrest)
                            Checker.wrongsound(getContext());
                        blankViews[i].setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                        blankViews[i].getBackground().setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);
                        blankViews[i].startAnimation(animShake);
                        f2 = false;
                    }
                } else {
                    f1 = false;
                }
            }
            // Both flags start true. Two finished blanks with one wrong record N and show no hint,
            // while any unfinished blank means nothing is recorded.
            if (f1) {
                if (f2) {
                    if (!isrest)
                        trackarray(qid, "Y");
                    showhint();
                } else {
                    if (!isrest)
                        trackarray(qid, "N");
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Fills the selected blank with the right answer split across its slots and marks it finished.
     * The check that follows is silent, so no attempt is tracked.
     */
    public void callHint() {

        try {
            finish[id_selected] = true;
            blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            // Splits the trimmed answer into single characters. "cat" becomes "c,a,t," and then
            // the list [c, a, t], since split drops the trailing empty piece.
            String hint12 = mergeChar(mresponse.getAnswer().get(id_selected).getOption().trim().toCharArray());
            L.d(hint12);
            String[] tHint = hint12.split(",");
            ArrayList<String> hint1 = toArray(tHint);


            // fill each slot with the shortest run of answer characters that matches an option
            for (int a = 0, p = 0, n = 1; a < ans.size(); a++) {
                // With options [ca, t] and two slots: at p 0, "c" is not an option but "ca" is, so
                // slot 0 gets "ca" and p moves to 2; slot 1 then gets "t". When no run matches, t
                // is 0 and the slot stays empty as a space.
                int t = existinHint(hint1, p, n);
                String text = "";
                for (int j = p; j < p + t; j++) {
                    text += hint1.get(j);
                }
                ans.set(a, text.length() < 1 ? " " : text);
                p = p + t;
            }

            String t = "";
            for (int r = 0; r < ans.size(); r++) {
                t += ans.get(r);
            }
            blankViews[id_selected].setText(getunderlineSpan(" " + t + " "));
            updateHistory(ans, option);
            etadapter.notifyDataSetChanged();
            tvadapter.notifyDataSetChanged();
            checkAnswer(true);
        } catch (Exception e) {
        }
    }

    /**
     * Grows the run from p by one character per recursive call until the joined characters equal
     * an option, then returns its length. It returns 0 once the run would pass the end of the
     * list, so the first match found is the shortest.
     */
    private int existinHint(ArrayList<String> hint1, int p, int n) {
        if (p + n > hint1.size()) return 0;
        String text = "";
        for (int i = p; i < p + n; i++) {
            text += hint1.get(i);
        }
        if (option.contains(text)) {
            return n;
        } else {
            if ((p + n) < hint1.size() + 1) {
                return existinHint(hint1, p, n + 1);
            } else {
                return 0;
            }
        }
    }


    /**
     * Slides the panel in only when it is hidden and filldata found a reason, so repeated correct
     * checks do not replay the animation.
     */
    public void showhint() {
        if (hint_content.getVisibility() == View.GONE) {
            if (hintpresent) {
                hint_content.startAnimation(slideup);
                hint_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Plays the slide-down animation even when the panel is already hidden.
     */
    public void hidehint() {
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }


    /**
     * Also bound to taps on the error message, so it serves as the retry action.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        // The argument holds the question JSON itself, which filldata parses.
        String tempresponse = getArguments().getString("id");
        L.d("loadData: " + tempresponse);
        filldata(tempresponse);
    }

    private void filldata(String tempresponse) {
        hideloading();
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(tempresponse, FITBObject.class);
        error_msg.setVisibility(View.GONE);
        // fillAllOptions must run before fillOptions(0), because fillOptions splits the tempans
        // strings that fillAllOptions writes.
        fillAllOptions();
        fillOptions(0);

        Bundle bl = getArguments();
        // The question number is the zero-based "postion" argument plus one, taken from
        // URLs.nepnum instead of digits when QuizesActivity.isnepali is set.
        String qn = QuizesActivity.isnepali ? URLs.nepnum[bl.getInt("postion") + 1] : (bl.getInt("postion") + 1) + "";
        qno.setText(qn + ". ");
        addingLayout(mresponse.getQuestion());

        try {
            // A NullPointerException while building or running this load hides the image view
            // instead of failing the fragment.
            Glide.with(getActivityContext()).load(Checker.filterUrl(getActivityContext(),mresponse.getImage(),OfflineFillBlankActivity.offlineuri)).apply(RequestOptions.fitCenterTransform())
                    .into(question_img);

        } catch (NullPointerException e) {
            question_img.setVisibility(View.GONE);
        }
        try {
            // A null reason, or one of two characters or fewer after trimming, leaves hintpresent
            // false, so showhint never opens the panel.
            if (mresponse.getReason().trim().length() > 2) {
                String hint = mresponse.getReason().trim();
                hint_text.getSettings().setJavaScriptEnabled(true);
                // Loads against the asset folder so the linked math stylesheets resolve; the
                // inline style shrinks images to the view width.
                hint_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                        "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                        "<style>img{ max-width:100% !important; height:auto !important; }</style>" + hint + "</body></HTML>", "text/html", "UTF-8", "");
                hintpresent=true;
            }else{
                hintpresent=false;
            }
        } catch (NullPointerException e) {
            hintpresent=false;
        }
    }

    public class FITBFragmentResponse extends ResponseObject<FITBObject> {
    }

    /**
     * Builds each blank's initial empty slots as repeated " ," pairs. If the hint pieces with
     * commas removed match the answer's length, there is one slot per hint piece; if longer, one
     * single slot; if shorter, one slot per answer character. For answer "cat", hint "ca,t" gives
     * two slots, "c,a,t,x" gives one and "c,a" gives three.
     */
    private void fillAllOptions() {
        String tempans = "";
        for (int a = 0; a < mresponse.getAnswer().size(); a++) {
            L.d(mresponse.getAnswer().get(a).getHint().replace(",", "").length()+"----"+mresponse.getAnswer().get(a).getOption().length());
            if (mresponse.getAnswer().get(a).getHint().replace(",", "").length()== mresponse.getAnswer().get(a).getOption().length()) {
                for (int b = 0; b < mresponse.getAnswer().get(a).getHint().split(",").length; b++)
                    tempans += " ,";

            } else if (mresponse.getAnswer().get(a).getHint().replace(",", "").length() > mresponse.getAnswer().get(a).getOption().length()){
                tempans = " ";

            } else {
                for (int b = 0; b < mresponse.getAnswer().get(a).getOption().length(); b++) {
                    tempans += " ,";
                }


            }
            mresponse.getAnswer().get(a).setTempans(tempans);
            tempans = "";
        }
    }

    /**
     * Applies the same kind of slot rule to resetobj's answers, except that any length mismatch
     * gives a single slot and a match gives one slot per answer character.
     */
    private void fillAllResetOptions() {
        String tempans = "";
        for (int a = 0; a < resetobj.getResponse().getAnswer().size(); a++) {
            if (resetobj.getResponse().getAnswer().get(a).getHint().replace(",","").length() != resetobj.getResponse().getAnswer().get(a).getOption().length()) {
                tempans = " ";

            } else {
                for (int b = 0; b < resetobj.getResponse().getAnswer().get(a).getOption().length(); b++) {
                    tempans += " ,";
                }


            }
            resetobj.getResponse().getAnswer().get(a).setTempans(tempans);
            tempans = "";
        }
    }

    /**
     * Loads one blank's saved options and slots into the adapter lists. An empty hint or tempans
     * leaves its list empty instead of letting split turn "" into one empty item.
     */
    private void fillOptions(int position) {
        option.clear();
        ans.clear();
        if (!mresponse.getAnswer().get(position).getHint().equals(""))
            option.addAll(toArray(mresponse.getAnswer().get(position).getHint().split(",")));
        if (!mresponse.getAnswer().get(position).getTempans().equals(""))
            ans.addAll(toArray(mresponse.getAnswer().get(position).getTempans().split(",")));

        etadapter.notifyDataSetChanged();
        tvadapter.notifyDataSetChanged();
    }


    /**
     * Every item is followed by a comma, so the result ends with one; String.split drops that
     * trailing empty piece when the string is read back.
     */
    public String merge(ArrayList<String> ans) {
        String text = "";
        for (int a = 0; a < ans.size(); a++) {
            text += ans.get(a) + ",";
        }
        return text;
    }

    /**
     * Produces the same comma-terminated form as merge, with one character per item.
     */
    public String mergeChar(char ans[]) {
        String text = "";
        for (int a = 0; a < ans.length; a++) {
            text += ans[a] + ",";
        }
        return text;
    }

    public ArrayList<String> toArray(String ans[]) {
        ArrayList<String> a = new ArrayList<>();
        for (int b = 0; b < ans.length; b++) {
            a.add(ans[b]);
        }
        return a;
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
     * Shows the message alone, hiding both the spinner and the question content.
     */
    private void showerror(String e) {
        error_msg.setText(e);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        fitb_content.setVisibility(View.GONE);
    }

    /**
     * Cancels any pending request held in call when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Every blank except the one currently selected turns black; the selected one turns black
        // too unless it is finished, which keeps its green or red. A null finish entry throws on
        // unboxing, is caught, and counts as unfinished.
        Boolean flag = true;
        for (int a = 0; a < no_blanks; a++) {
            flag = true;
            if (id_selected == a) {
                try {
                    if (finish[a] == true) {
                        flag = false;
                    }
                } catch (NullPointerException e) {
                }
            }
            if (flag) {
                blankViews[a].setTextColor(getResources().getColor(android.R.color.black));
                blankViews[a].getBackground().setColorFilter(getResources().getColor(android.R.color.black), PorterDuff.Mode.SRC_IN);
            }

        }
        id_selected = view.getId();
        blankViews[id_selected].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        blankViews[id_selected].getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

        // Restores the tapped blank's saved slots and options, then writes them straight back in
        // merged form.
        fillOptions(view.getId());
        updateHistory(ans, option);

    }

    /**
     * Appends one attempt record to the fillinblankTrack array in shared preferences, starting
     * from an empty array when none is stored.
     */
    public void trackarray(String qid, String b) {

        String track = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "fillinblankTrack", "[]");
        try {
            JSONArray trackarray = new JSONArray(track);
            JsonObject tobject = new JsonObject();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String datetime = sdf.format(c.getTime());  // gives you current date and time
            tobject.addProperty("time", datetime);
            // Stores the milliseconds elapsed since OfflineFillBlankActivity.stime under the
            // two-space key. stime is reset below, so the next record is timed from this one.
            tobject.addProperty("  ", (Calendar.getInstance().getTimeInMillis() - OfflineFillBlankActivity.stime));
            tobject.addProperty("questionid", qid);
            tobject.addProperty("iscorrect", b);
            // The Gson object goes through its JSON text because the stored array is an org.json
            // JSONArray.
            trackarray.put(new JSONObject(tobject.toString()));
            setPref("fillinblankTrack", trackarray.toString());
            OfflineFillBlankActivity.stime = Calendar.getInstance().getTimeInMillis();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tears down the WebView and clears the field, so hint_text must not be used after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        hint_text.clearHistory();
        hint_text.clearCache(true);
        hint_text.clearView();
        hint_text.destroy();
        hint_text=null;
    }


}
