package com.soldedor.midasprincipal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldedor.midasprincipal.base.VideoBaseAppActivity;

/**
 * Rings for an incoming video call: shows the caller's name (extra "name"). Answer opens the call
 * screen with the call id (extra "midas1"); decline closes this screen.
 */
public class IncomingCallScreenActivity extends VideoBaseAppActivity {

    TextView name;
    String callId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call_screen);
        ButterKnife.bind(this);
        callId = getIntent().getStringExtra("midas1");
        name.setText(getIntent().getStringExtra("name"));
    }

    public void answerClicked() {
        Intent intent = new Intent(this, CallAnswerActivity.class);
        intent.putExtra("midas1", callId);
        startActivity(intent);
        finish();
    }

    public void declineClicked() {
        finish();
    }
}
