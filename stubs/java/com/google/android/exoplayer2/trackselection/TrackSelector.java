// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Chooses the tracks the player plays.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
