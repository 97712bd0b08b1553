/*
 * Shows one multiple-choice question from the JSON passed in its id argument. The question and
 * hint HTML go into two web views, and the options go into a list drawn by OfflineMCQAdapter,
 * which shares mlist. Loading stays on screen until either web view reports onPageFinished, and a
 * page error replaces everything with the error text. The adapter calls showhint and trackarray
 * when it grades an option, and the activity calls callHint and resetAns. Question audio plays on
 * whichever comes later: filldata finding audio, or the fragment becoming visible.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class OfflineMCQFragment extends BaseFragment implements AdvancedWebView.Listener {
    /**
     * Static, so it holds the most recently created fragment until that one is destroyed.
     */
    static AdvancedWebView.Listener lsnsr;
    @BindView(R.id.mcqquestion)
    AdvancedWebView mcqquestion;
    @BindView(R.id.hint_text)
    AdvancedWebView hint_text;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    ArrayList<FITBObject.Answer> mlist = null;
    OfflineMCQAdapter mAdapter;
    FITBObject mresponse;
    Call<JsonObject> call;
    Animation slideup;
    Animation slidedown;
    Boolean submited = false;
    Boolean hintpresent = false;
    /**
     * soundUrl and questionSound are set together in filldata, and only when the question carries
     * audio.
     */
    Boolean questionSound = false;
    Boolean fragmentVisible = false;
    String soundUrl = null;
    String resetString;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Both animations are loaded once and reused by showhint and hidehint.
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        // This fragment listens to both web views, so onPageFinished or onPageError from either
        // one changes the shared loading state.
        hint_text.setListener(getActivityContext(), this);
        mcqquestion.setListener(getActivityContext(), this);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        lsnsr = OfflineMCQFragment.this;
        mAdapter = new OfflineMCQAdapter(mlist, OfflineMCQFragment.this);
        mlistView.setAdapter(mAdapter);
        // Loading is shown before the data is filled, so the list stays hidden until a page
        // finishes.
        showloading();
        loadData();
    }

    @OnClick(R.id.question_sound)
    public void questionSound() {
        if (fragmentVisible && questionSound)
            Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(), soundUrl, OfflineMCQ.offlineuri));

    }

    /**
     * Appends one attempt to the mcqTrack preference, a JSON array string that starts as [] when
     * absent. Each entry holds the time to the millisecond, the id argument that loadData also
     * parses as the question, and Y or N. A malformed stored value raises JSONException, which is
     * printed and the attempt is dropped.
     */
    public void trackarray(String iscorrect) {
        String questionid = getArguments().getString("id");
        String json = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "mcqTrack", "[]");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(json);
            JsonObject obj = new JsonObject();
            Calendar cal = Calendar.getInstance();
            // Milliseconds follow the seconds after a colon, not a dot.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            obj.addProperty("time", sdf.format(cal.getTime()));
            obj.addProperty("questionid", questionid);
            obj.addProperty("iscorrect", iscorrect);
            jsonArray.put(obj);
            setPref("mcqTrack", jsonArray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the enter animation only when the hint is hidden and filldata found a non-empty reason,
     * so repeated correct taps do not replay it.
     */
    public void showhint() {
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the exit animation even if the hint is already hidden.
     */
    public void hidehint() {
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    /**
     * Reveals the answer by rebuilding mlist from the adapter's getModifyList and marking each
     * correct option with tempans y. The copy into temp comes first, so clearing mlist cannot
     * empty the source if both are the same list.
     */
    public void callHint() {
        //populate list
        showhint();
        ArrayList<FITBObject.Answer> temp = new ArrayList<>();
        temp.addAll(mAdapter.getModifyList());
        mlist.clear();
        mlist.addAll(temp);
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getIscorrect().toLowerCase().equals("y")) {
                mlist.get(i).setTempans("y");
            }
        }
        if (submited) {
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setSubmited(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every option's mark and submitted flag and hides the hint, returning the question to
     * its unanswered look.
     */
    public void resetAns() {
        hidehint();
        submited = false;
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setTempans(null);
            mlist.get(i).setSubmited(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        // The id argument holds the question as JSON, not an identifier.
        String json = getArguments().getString("id");
        L.d("loadData: " + json);
        filldata(json);
    }

    private void filldata(String json) {
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(json, FITBObject.class);
        error_msg.setVisibility(View.GONE);
        // Without question audio, questionSound stays false and the sound button does nothing.
        if (mresponse.getQuestionaudio() != null) {
            soundUrl = mresponse.getQuestionaudio();
            questionSound = true;
        }
        if (fragmentVisible && questionSound)
            Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(), soundUrl, OfflineMCQ.offlineuri));
        // Media references in the question text are resolved against offlineuri before the HTML is
        // built.
        String overallquestion = Checker.filterUrl(getActivityContext(), mresponse.getQuestion().trim(), OfflineMCQ.offlineuri);
        StringBuilder finaloverall = new StringBuilder();
        // The stylesheet links are relative and resolve against the asset base URL given to
        // loadDataWithBaseURL.
        finaloverall.append("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>");
        finaloverall.append("<style>img{ max-width:100% !important; height:auto !important; }</style>");
        // Prefixes the number from the postion argument plus one, e.g. postion 0 shows 1., floated
        // left with the question indented 25px beside it.
        finaloverall.append("<span style=\"float:left !important;\">" + (getArguments().getInt("postion") + 1) + ".&nbsp;</span><div style=\"margin-left:25px\">" + overallquestion + "</div>");
        finaloverall.append("</body></HTML>");

        L.d("mcq question: " + mresponse.getQuestion().trim());

        mcqquestion.getSettings().setJavaScriptEnabled(true);
        mcqquestion.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorcode, String error, String url) {
                showerror(getString(R.string.no_connection));
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            // Returning true keeps the web view from following any link inside the question.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        L.d("overallquestion: " + finaloverall.toString());
        mcqquestion.getSettings().setAllowFileAccess(true);
        mcqquestion.getSettings().setJavaScriptEnabled(true);
        mcqquestion.loadDataWithBaseURL("file:///android_asset/", finaloverall.toString(), "text/html", "utf-8", "");


        L.d("overallquestion: " + AppController.get(getActivityContext()).getGson().toJson(mresponse.getAnswer()));
        // get(0) requires the question to have at least one answer option.
        L.d("overallquestion: " + mresponse.getAnswer().get(0).getOption());
        // Options replace the contents of mlist, which the adapter shares, then redrawn.
        mlist.clear();
        mlist.addAll(mresponse.getAnswer());

        mAdapter.notifyDataSetChanged();

        // A missing reason throws inside trim, and the catch sets hintpresent false, so the hint
        // view is never loaded.
        try {
            String hint = Checker.filterUrl(getActivityContext(), mresponse.getReason().trim(), OfflineMCQ.offlineuri);
            hint_text.getSettings().setJavaScriptEnabled(true);
            hint_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                    "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body><style>img{ max-width:100% !important; height:auto !important; }</style>" + hint + "</body></HTML>", "text/html", "utf-8", "");
            // A reason that is only whitespace is still loaded but leaves hintpresent false, so
            // showhint will not open it.
            if (!mresponse.getReason().trim().isEmpty()) {
                hintpresent = true;
            }
        } catch (NullPointerException e) {
            hintpresent = false;
        }
    }


    /**
     * Only the list and the error are hidden while loading; the question web view stays visible.
     */
    public void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        mcqquestion.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    public void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        mcqquestion.setVisibility(View.VISIBLE);
        mlistView.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_multiplechoice;
    }

    /**
     * Called from either web view's error callback, and hides the question, the list and the
     * spinner.
     */
    public void showerror(String msg) {
        error_msg.setText(msg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        mcqquestion.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    /**
     * Plays the question audio on becoming visible if filldata already found some; when the
     * fragment was already visible, filldata plays it instead.
     */
    @Override
    public void fragmentIsVisible() {
        fragmentVisible = true;
        if (questionSound)
            Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(), soundUrl, OfflineMCQ.offlineuri));
    }

    /**
     * Stops whatever media is playing when this slide is left.
     */
    @Override
    public void fragmentGone() {
        Checker.stopMedia();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    /**
     * Either web view finishing hides loading, so the list appears after the first of the two
     * pages loads.
     */
    @Override
    public void onPageFinished(String url) {
        hideloading();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        showerror(getString(R.string.no_connection));

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lsnsr == this) {
            lsnsr = null;
        }
    }

    /**
     * Returns the names of the entries under Checker.getFilePath(). listFiles gives null when that
     * path is not a readable directory, and that case yields an empty array.
     */
    public String[] readFile() {
        File yourDir = new File(Checker.getFilePath());
        File file[] = yourDir.listFiles();
        if (file == null) {
            return new String[0];
        }
        L.d("Size: " + file.length);
        String[] myFiles = new String[file.length];
        for (int i = 0; i < file.length; i++) {
            L.d("FileName:" + file[i].getName());
            myFiles[i] = file[i].getName();
        }
        return myFiles;
    }

}
