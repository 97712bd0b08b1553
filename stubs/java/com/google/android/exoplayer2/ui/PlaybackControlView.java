// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// The controller under the video: a play/pause button and the player's state.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Only a play/pause button and a state label: no seek bar, times or skip buttons, and it never
 * hides itself after a timeout as the library's controller does.
 */
public class PlaybackControlView extends LinearLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final Button playPause;
    private final TextView status;
    private SimpleExoPlayer player;
    private VisibilityListener visibilityListener;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        playPause = new Button(context);
        playPause.setOnClickListener(v -> {
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        });
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        addView(playPause);
        addView(status, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        show(false, "");
    }

    void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    void show(boolean playing, String state) {
        playPause.setText(playing ? "Pause" : "Play");
        status.setText(state);
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && visibilityListener != null) visibilityListener.onVisibilityChange(visibility);
    }
}
