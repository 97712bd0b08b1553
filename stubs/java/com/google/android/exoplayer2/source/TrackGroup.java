// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Tracks of one kind offered by the media.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    private final Format format;

    public TrackGroup(Format format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return "TrackGroup(" + format + ")";
    }
}
