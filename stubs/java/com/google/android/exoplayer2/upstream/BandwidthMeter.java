// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
