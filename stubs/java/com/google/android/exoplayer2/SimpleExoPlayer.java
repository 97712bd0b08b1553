// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// The player. It decodes nothing: prepare() makes the media "ready" at once (reporting timeline,
// tracks, loading and state to the listeners on the main thread), and the position runs with the
// clock while it plays, at the set speed. The duration stays unknown.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Prepare reads only the media's addresses, and playback never ends, loops or moves on to a next
 * period, whereas ExoPlayer reaches an ended state at the end of the media.
 */
public class SimpleExoPlayer implements Player {

    /** What getDuration answers while the duration is unknown. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private VideoRendererEventListener videoDebugListener;
    private String[] playlist = new String[0];
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private long positionMs;
    private long runningSince = -1;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoDebugListener = listener;
    }

    public void prepare(MediaSource mediaSource) {
        pause();
        playlist = mediaSource.toString().split("\n");
        positionMs = 0;
        state = STATE_BUFFERING;
        loading = true;
        main.post(() -> {
            for (EventListener l : listeners) l.onLoadingChanged(true);
            for (EventListener l : listeners) l.onTimelineChanged(new Timeline(playlist.length), null);
            TrackGroupArray groups = new TrackGroupArray(new TrackGroup(new Format(playlist[0])));
            for (EventListener l : listeners) l.onTracksChanged(groups, new TrackSelectionArray(new TrackSelection[1]));
            if (videoDebugListener != null) videoDebugListener.onVideoEnabled(new DecoderCounters());
            loading = false;
            state = STATE_READY;
            resume();
            for (EventListener l : listeners) l.onLoadingChanged(false);
            for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        pause();
        this.playWhenReady = playWhenReady;
        resume();
        // Listeners are told on every call, even when the value is unchanged, while ExoPlayer
        // notifies them only on a real change.
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        pause();
        this.parameters = parameters;
        resume();
        for (EventListener l : listeners) l.onPlaybackParametersChanged(parameters);
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public long getContentPosition() {
        // The position grows without bound, where ExoPlayer's stops at the duration; 2000 ms of
        // playing at speed 1.5 adds 3000 ms.
        return positionMs + (runningSince < 0 ? 0 : (long) ((SystemClock.elapsedRealtime() - runningSince) * parameters.speed));
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    /** Nothing is fetched ahead. */
    public int getBufferedPercentage() {
        return 0;
    }

    /** Playback never reaches the end of a period, so this stays on the first. */
    public int getCurrentPeriodIndex() {
        return 0;
    }

    public void stop() {
        pause();
        state = STATE_IDLE;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    public void release() {
        pause();
        main.removeCallbacksAndMessages(null);
        if (videoDebugListener != null && state != STATE_IDLE) videoDebugListener.onVideoDisabled(new DecoderCounters());
        state = STATE_IDLE;
        listeners.clear();
    }

    private void pause() {
        positionMs = getContentPosition();
        runningSince = -1;
    }

    private void resume() {
        if (playWhenReady && state == STATE_READY) runningSince = SystemClock.elapsedRealtime();
    }
}
