/*
 * Loads a practice exam question set for the chosen class, subject, question ids and marks, and
 * renders its HTML in a WebView. From there the user can go on to the answer sheet or to a
 * printable copy. loadData, filldata and setData run the load, and filldata also keeps the master
 * id, class and subject that openAnswer and openDialog later pass on. For app type "T", a preview
 * menu item appears once the page has loaded; it opens a dialog that collects a school name and
 * address before starting PracticeExamSheetDownloaderActivity. A Handler timer measures foreground
 * time between onStart and onStop and reports it on destroy.
 */
package com.soldedor.midasprincipal.practiceexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class PracticeExamWebActivity extends BaseActivity {

    /**
     * Time banked from earlier foreground periods; stoptimer adds each finished period here.
     */
    long timeSwapBuff = 0L;
    boolean timerstatus = false;
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;

    @BindView(R.id.summery_txt)
    WebView summery_txt;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.containers)
    ScrollView containers;
    @BindView(R.id.btn_preview)
    Button btn_preview;


    String subjectname, classname;
    /**
     * Stays empty until a successful load, so opening the answer sheet earlier passes an empty
     * "masterid".
     */
    String masterid = "";
    /**
     * The full page built by setData; openDialog passes it on as the printable sheet's content.
     */
    StringBuilder hstring;

    @BindView(R.id.next_menu)
    TextView next_menu;

    @BindView(R.id.viewans)
    Button viewans;

    @Override
    public void activityCreated() {
        pageTitle("Practice Exam - Question Set",null,true);

        loadData();
    }

    @Override
    public void endActivity() {
        finish();
    }


    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();

        // The exam id, ids and mark come from intent extras, while class and subject come from
        // stored preferences.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getPracticeExam( getIntent().getStringExtra("practiceexammasterid"), getPref("tempclassId"), getPref("tempSubject"), getIntent().getStringExtra("ids"),getIntent().getStringExtra("mark")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (getActivityContext() != null) {

                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int mode) {
                        if (getActivityContext() != null) {
                            hideloading();
                            // mode 1 shows the server's message and error type; any other mode
                            // shows the generic tap-to-reload text with type "T".
                            if (mode == 1) {
                                error_msg.setType(type);
                                showerror((msg));
                            } else {
                                error_msg.setType("T");
                                showerror((getString(R.string.tap_to_reload)));
                            }
                        }
                    }
                });
    }

    public class PResponse extends ResponseObject<PracticeResponse> {
    }

    /**
     * The type check ignores case. On success the HTML is rendered first, then the ids used by the
     * answer and print flows are stored. Otherwise the server message is shown with error type
     * "S".
     */
    private void filldata(String data) {
        hideloading();
        PResponse g = AppController.get(getActivityContext()).getGson().fromJson(data, PResponse.class);
        if (g.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            setData(g.getResponse().getHtml());
            masterid = g.getResponse().getPracticemasterid();
            classname = g.getResponse().getClassname();
            subjectname = g.getResponse().getSubjectname();
        } else {
            error_msg.setType("S");
            showerror(g.getMessage());
        }
    }

    /**
     * These three helpers keep exactly one of spinner, content and error view visible.
     */
    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        containers.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror(String s) {
        error_msg.setError(s);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.GONE);
    }


    private void setData(String html) {



        hstring = new StringBuilder();
        hstring.append("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>");

        hstring.append(html.trim());
        hstring.append("</body></HTML>");

        summery_txt.getSettings().setJavaScriptEnabled(true);
        summery_txt.setWebViewClient(new WebViewClient() {
            // Because the preview item is shown only after loading, hstring is already built by
            // the time the menu path reaches openDialog.
            public void onPageFinished(WebView view, String url) {
                if (AppType.getType().equals("T")) {
                    toolbar.getMenu().findItem(R.id.action_preview).setVisible(true);
                }
            }
        });
        summery_txt.loadDataWithBaseURL("file:///android_asset/", hstring.toString(), "text/html", "UTF-8", "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only app type "T" gets the preview menu, and its item starts hidden until the page
        // loads. Returning true shows the menu either way.
        if (AppType.getType().equals("T")) {
            getMenuInflater().inflate(R.menu.preview_menu, menu);
            menu.findItem(R.id.action_preview).setVisible(false);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation closes the screen, and every item reports itself handled by returning
        // true.
        switch (id) {
            case android.R.id.home:
                endActivity();
                break;
            case R.id.action_preview:
                openDialog();
                break;
        }

        return true;
    }

    /**
     * Also bound to next_menu taps. It reuses the dialog_seller_code layout: the seller-code field
     * takes the school name, and t_container reveals the address field. hstring must already be
     * built by setData.
     */
    @OnClick(R.id.next_menu)
    public void openDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_seller_code);
        TextView msg = (TextView) dialog.findViewById(R.id.msg);
        final EditText et_schoolname = (EditText) dialog.findViewById(R.id.et_sellercode);
        final EditText et_address = (EditText) dialog.findViewById(R.id.et_address);
        LinearLayout t_container = (LinearLayout) dialog.findViewById(R.id.t_container);
        Button btn_sellercode = (Button) dialog.findViewById(R.id.btn_sellercode);

        et_schoolname.setInputType(InputType.TYPE_CLASS_TEXT);
        t_container.setVisibility(View.VISIBLE);
        msg.setText("Enter your school name");
        et_schoolname.setHint("Enter name here");

        btn_sellercode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is refused only when both fields are empty. Either one alone is enough
                // to continue, for example a name with a blank address.
                if (et_schoolname.getText().toString().length() == 0 && et_address.getText().toString().length() == 0) {
                    Toast.makeText(PracticeExamWebActivity.this, "Please fill the form.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivityContext(), PracticeExamSheetDownloaderActivity.class);
                    intent.putExtra("schoolname", et_schoolname.getText().toString());
                    intent.putExtra("address", et_address.getText().toString());
                    // Passes the whole rendered page, which the downloader places after its school
                    // header.
                    intent.putExtra("data", hstring.toString());
                    intent.putExtra("subjectname", subjectname);
                    intent.putExtra("classname", classname);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();


    }

    /**
     * Bound to the viewans button; opens the answer sheet for the practice master id stored by
     * filldata.
     */
    @OnClick(R.id.viewans)
    public void openAnswer() {
        startActivity(new Intent(this, AnswerSheetActivity.class).putExtra("masterid", masterid));

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Starts a foreground period. It records startTime, cancels any pending checker run and begins
     * the update loop.
     */
    public void starttimer() {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Banks the last computed period into timeSwapBuff and ends the update loop.
     */
    public void stoptimer() {
        timerstatus = false;
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
        stopchecker();

    }


    public void startchecker() {
        customHandler.postDelayed(checkerThread, 0);
    }

    public void stopchecker() {
        customHandler.removeCallbacks(checkerThread);
    }

    /**
     * Stopping here and restarting in onStart counts only visible time across pauses.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stoptimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        starttimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the accumulated time as a string, tagged as the question view, with the stored
        // subject and chapter.
        TrackEvent.TrackDuration(this, getPref("tempSubject"), getPref("tempChapter"), "PE", "Question", "" + updatedTime);
    }

    /**
     * Restarts the timer if it has stopped and reposts itself immediately; starttimer removes it.
     */
    private Runnable checkerThread = new Runnable() {

        @Override
        public void run() {

            if (!timerstatus) {
                starttimer();
            }
            customHandler.postDelayed(this, 0L);
        }

    };

    /**
     * While the timer runs, this sets updatedTime to the banked total plus the time since
     * startTime, then reposts itself immediately. Example: 3000 ms banked and 1500 ms since
     * startTime gives 4500.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            if (timerstatus) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

                updatedTime = timeSwapBuff + timeInMilliseconds;

                customHandler.postDelayed(this, 0L);
            }
        }
    };


    @Override
    public int myLayout() {
        return R.layout.activity_practice_exam_web;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
