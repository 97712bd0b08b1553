// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Playback speed and pitch.
package com.google.android.exoplayer2;

public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
