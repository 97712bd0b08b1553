// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by
// the registry: instead of playing, the view shows the id of the video loaded or cued, and
// reports fullscreen requests to the listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Calls back at once with wasRestored false and ignores the key, while the real view
        // initializes through the YouTube service and can report a failure.
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private class Player implements YouTubePlayer {
        private int flags;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String videoId) {
            // Only shows the id as text; unlike the real player, no video plays.
            setText("YouTube video " + videoId);
        }

        @Override
        public void cueVideo(String videoId) {
            setText("YouTube video " + videoId + " (cued)");
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void addFullscreenControlFlag(int flag) {
            flags |= flag;
        }

        @Override
        public int getFullscreenControlFlags() {
            return flags;
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            this.flags = flags;
        }
    }
}
