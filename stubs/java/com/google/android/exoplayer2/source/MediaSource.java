// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Media to play. Each stand-in source's toString gives the addresses it plays, one per line.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
