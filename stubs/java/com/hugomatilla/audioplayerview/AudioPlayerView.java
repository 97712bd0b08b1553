// Stand-in for AudioPlayerView (com.hugomatilla.audioplayerview), not served by the registry: a
// text button that plays the audio at the given URL with MediaPlayer and stops it on the next
// tap; destroy() lets the player go.
package com.hugomatilla.audioplayerview;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AudioPlayerView extends TextView {

    private static final String PLAY = "\u25B6 Play";
    private static final String STOP = "\u25A0 Stop";
    private static final String LOADING = "Loading\u2026";

    private String url;
    private MediaPlayer player;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(PLAY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) stop();
                else play();
            }
        });
    }

    public void withUrl(String url) {
        this.url = url;
    }

    private void play() {
        if (url == null) return;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setText(STOP);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                setText("Cannot play \u2013 " + PLAY);
                return true;
            }
        });
        try {
            player.setDataSource(url);
            setText(LOADING);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
            setText("Cannot play \u2013 " + PLAY);
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        setText(PLAY);
    }

    public void destroy() {
        stop();
    }
}
