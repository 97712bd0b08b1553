/*
 * Keeps a single video-call client for the app process and gives bound activities a Binder to
 * control it. start creates and starts a client only when none exists. stop terminates the client
 * and clears it. A client failure also clears it, so the next start builds a new one. The user id
 * from the last start is remembered, and callUserVideo uses it to recreate a dropped client before
 * placing a call.
 */
package com.soldedor.midasprincipal;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.soldedor.midasprincipal.util.L;

/**
 * Bound service that owns the video-call client. The video base activities bind to it and use
 * its SinchServiceInterface to start the client under the user's id and to place calls; a
 * StartFailedListener hears whether the client came up.
 */
public class SinchService extends Service {

    private SinchServiceInterface mSinchServiceInterface = new SinchServiceInterface();
    private SinchClient mSinchClient;
    /**
     * Kept after stop and after a client failure, so callUserVideo can recreate the client under
     * the same id.
     */
    private String mUserId;
    /**
     * Only one listener is held; each setStartListener call replaces the previous one.
     */
    private StartFailedListener mListener;

    @Override
    public void onDestroy() {
        // Terminates the client so it does not outlive the service.
        stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSinchServiceInterface;
    }

    private void start(String userName) {
        // While a client exists, further calls do nothing, even with a different user name; stop
        // must run first to switch users.
        if (mSinchClient == null) {
            mUserId = userName;
            mSinchClient = new SinchClient(getApplicationContext(), userName);
            mSinchClient.setSinchClientListener(new MySinchClientListener());
            mSinchClient.start();
        }
    }

    private void stop() {
        if (mSinchClient != null) {
            mSinchClient.terminate();
            mSinchClient = null;
        }
    }

    private boolean isStarted() {
        // True only once the client itself reports that it has started; a client that exists but
        // is still starting counts as not started.
        return mSinchClient != null && mSinchClient.isStarted();
    }

    public class SinchServiceInterface extends Binder {

        public Call callUserVideo(String userId) {
            if (mSinchClient == null) {
                // If no client was ever started, mUserId is null and the client is created under
                // an empty user id.
                start(mUserId == null ? "" : mUserId);
            }
            return mSinchClient.callUserVideo(userId);
        }

        public String getUserName() {
            return mUserId;
        }

        public boolean isStarted() {
            return SinchService.this.isStarted();
        }

        public void startClient(String userName) {
            start(userName);
        }

        public void stopClient() {
            stop();
        }

        public void setStartListener(StartFailedListener listener) {
            mListener = listener;
        }
    }

    public interface StartFailedListener {

        void onStartFailed(SinchError error);

        void onStarted();
    }

    private class MySinchClientListener implements SinchClientListener {

        @Override
        public void onClientFailed(SinchClient client, SinchError error) {
            L.d("call client failed: " + error.getMessage());
            if (mListener != null) {
                mListener.onStartFailed(error);
            }
            // Dropped so that a later startClient tries again.
            if (mSinchClient == client) {
                mSinchClient.terminate();
                mSinchClient = null;
            }
        }
    }
}
