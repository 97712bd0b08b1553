// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// The prepared media: one period per source in the playlist.
package com.google.android.exoplayer2;

public class Timeline {
    private final int periodCount;

    Timeline(int periodCount) {
        this.periodCount = periodCount;
    }

    public int getPeriodCount() {
        return periodCount;
    }
}
