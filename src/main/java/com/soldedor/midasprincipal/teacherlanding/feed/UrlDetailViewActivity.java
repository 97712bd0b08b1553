package com.soldedor.midasprincipal.teacherlanding.feed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

/**
 * Shows a website news item: its title, date and text from the intent extras, and the page at
 * its "url" extra in a web view. The spinner shows until the page has loaded.
 */
public class UrlDetailViewActivity extends BaseActivity {
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    public int myLayout() {
        return R.layout.activity_url_detail_view;
    }

    @Override
    public void activityCreated() {
        pageTitle("", null, true);
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_date.setText(getIntent().getStringExtra("date"));
        tv_description.setText(getIntent().getStringExtra("description"));
        String url = getIntent().getStringExtra("url");
        // A link saved without a scheme is opened as http, as the feed list does.
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        progress.setVisibility(View.VISIBLE);
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        if (url != null) {
            web_view.loadUrl(url);
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
