// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Listener of an adaptive (HLS) source's loading events; the app passes none.
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener {
}
