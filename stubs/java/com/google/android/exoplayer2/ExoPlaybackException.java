// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// A playback error reported to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
