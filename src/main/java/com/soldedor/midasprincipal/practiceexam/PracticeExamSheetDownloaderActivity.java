/*
 * Builds a printable exam sheet from intent extras and hands it to Checker.savePic.
 * receivingIntent must run before loadWebView, which places the school name and address as a
 * centered header above the exam HTML. loadWebView also shows the save button once the WebView
 * finishes loading. savePic then creates a print adapter from that WebView.
 */
package com.soldedor.midasprincipal.practiceexam;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Checker;

public class PracticeExamSheetDownloaderActivity extends BaseActivity {


    String schoolname, address;
    String data;
    StringBuilder hstring;
    String subjectname, classname;
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.summery_txt)
    WebView summery_txt;

    @Override
    public void activityCreated() {
        pageTitle("Practice Exam", null, true);
        receivingIntent();
        loadWebView();
    }

    @OnClick(R.id.btn_save)
    public void savePic() {
        // API levels above KITKAT_WATCH use the adapter overload that takes a document name, and
        // older levels use the no-argument form. The name is class, a space, subject, then the
        // current millisecond count.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            Checker.savePic(this, summery_txt.createPrintDocumentAdapter(classname + " " + subjectname + System.currentTimeMillis()), classname + " " + subjectname + System.currentTimeMillis());
        } else {
            Checker.savePic(this, summery_txt.createPrintDocumentAdapter(), classname + " " + subjectname + System.currentTimeMillis());
        }

    }


    private void loadWebView() {
        hstring = new StringBuilder();
        hstring.append("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>");
        // School name and address are HTML-escaped. String.valueOf turns a missing extra into the
        // text "null" instead of failing.
        hstring.append("<div style=\"text-align:center; padding-bottom:8px     \"> <div ><h2 style=\"margin:0 !important;\">" + TextUtils.htmlEncode(String.valueOf(schoolname)) + "</h2></div>");
        hstring.append("<div><small  style=\"font-size:14px; !important\">" + TextUtils.htmlEncode(String.valueOf(address)) + "</small></div></div>");
        // The exam HTML goes in unescaped, and it must be present, because a missing "data" extra
        // makes trim() throw.
        hstring.append(data.trim());
        hstring.append("</body></HTML>");
        summery_txt.getSettings().setJavaScriptEnabled(true);
        summery_txt.setWebViewClient(new WebViewClient() {
            // The save button appears only after the page has loaded, so the print adapter is made
            // from rendered content.
            public void onPageFinished(WebView view, String url) {
                btn_save.setVisibility(View.VISIBLE);
            }
        });
        summery_txt.loadDataWithBaseURL("file:///android_asset/", hstring.toString(), "text/html", "UTF-8", "");
    }


    /**
     * PracticeExamWebActivity's dialog supplies these extras; any that are absent read as null.
     */
    private void receivingIntent() {
        schoolname = getIntent().getStringExtra("schoolname");
        address = getIntent().getStringExtra("address");
        data = getIntent().getStringExtra("data");
        subjectname = getIntent().getStringExtra("subjectname");
        classname = getIntent().getStringExtra("classname");
    }

    @Override
    public int myLayout() {
        return R.layout.activity_practice_exam_sheet_downloader;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
