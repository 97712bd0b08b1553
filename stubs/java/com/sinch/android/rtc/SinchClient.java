// Stand-in for the Sinch RTC SDK (com.sinch.android.rtc), not served by the registry. There is
// no calling service to reach: start() always reports to the listener, on the main thread, that
// the client could not connect, and a video call placed through it ends at once.
package com.sinch.android.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.Call;

import java.util.UUID;

public class SinchClient {
    private SinchClientListener listener;

    public SinchClient(Context context, String userId) {
    }

    public void setSinchClientListener(SinchClientListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClientFailed(SinchClient.this,
                            new SinchError("Could not connect to the calling service"));
                }
            }
        });
    }

    public boolean isStarted() {
        return false;
    }

    public void terminate() {
        listener = null;
    }

    public Call callUserVideo(String remoteUserId) {
        return new Call(UUID.randomUUID().toString());
    }
}
