// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// The player's view. Nothing is decoded, so in place of the picture it shows the media the player
// would play and its state; the controller under it toggles on a tap.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * XML attributes go only to the layout and are not read, unlike the library's view, which takes
 * options such as the controller flag from them.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final TextureView surface;
    private final TextView media;
    private final PlaybackControlView controller;
    private boolean useController = true;
    private String playing = "";

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surface = new TextureView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        media = new TextView(context);
        media.setTextColor(Color.WHITE);
        media.setGravity(Gravity.CENTER);
        addView(media, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlaybackControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            if (useController) controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        controller.setVisibility(useController ? VISIBLE : GONE);
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public View getVideoSurfaceView() {
        return surface;
    }

    /**
     * A null player throws here, where the library's view detaches; each call adds one more
     * listener and never removes the one on an earlier player, which the library does.
     */
    public void setPlayer(final SimpleExoPlayer player) {
        controller.setPlayer(player);
        show(player.getPlayWhenReady(), Player.STATE_IDLE);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                playing = String.valueOf(trackGroups.get(0));
                show(player.getPlayWhenReady(), Player.STATE_READY);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                show(playWhenReady, playbackState);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                media.setText(String.valueOf(error.getMessage()));
            }

            @Override
            public void onPositionDiscontinuity() {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }
        });
    }

    private void show(boolean playWhenReady, int state) {
        String s = state == Player.STATE_READY ? (playWhenReady ? "playing" : "paused")
                : state == Player.STATE_BUFFERING ? "loading" : "stopped";
        media.setText("Media player stand-in (no decoding)\n" + playing + "\n" + s);
        controller.show(playWhenReady && state == Player.STATE_READY, s);
    }
}
