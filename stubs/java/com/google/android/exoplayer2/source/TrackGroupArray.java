// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
