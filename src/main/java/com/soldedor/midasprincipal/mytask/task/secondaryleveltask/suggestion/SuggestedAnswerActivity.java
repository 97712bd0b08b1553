/*
 * Full-screen activity that shows a suggested answer as HTML. activityCreated reads the "content"
 * extra, passes it through Checker.addNepaliFont and loads the result into the web view, with the
 * app's assets as the base URL. Tapping the close image finishes the activity.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.suggestion;

import android.app.Activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Checker;

import im.delight.android.webview.AdvancedWebView;

public class SuggestedAnswerActivity extends BaseActivity {

  @BindView(R.id.webview)
  AdvancedWebView webview;
  String content;

  @Override
  public int myLayout() {
    return R.layout.activity_suggested_answer;
  }

  @Override
  public void activityCreated() {
    pageTitle("", null, false);
    content = getIntent().getStringExtra("content");
    webview.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(content), "text/html", "utf-8", "");

  }

  @Override
  public Activity getActivityContext() {
    return this;
  }

  @OnClick(R.id.img_close)
  public void closeDialog() {
    finish();
  }
}
