package com.soldedor.midasprincipal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soldedor.midasprincipal.base.VideoBaseActivity;
import com.soldedor.midasprincipal.util.L;

/**
 * Screen of a video call in progress, opened with the call's id under "midas1". Tapping the video
 * area shows or hides the caller details; the decline button ends the call and closes the screen.
 */
public class CallAnswerActivity extends VideoBaseActivity {

    ImageView declinebtn;
    LinearLayout details;
    String callId;

    @Override
    public void activityCreated() {
        ButterKnife.bind(this);
        hideappbar();
        callId = getIntent().getStringExtra("midas1");
        L.d("call id---->" + callId);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_call_answer;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void endCall() {
        finish();
    }

    public void hideView() {
        details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
