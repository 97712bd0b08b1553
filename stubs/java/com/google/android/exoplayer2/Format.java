// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Describes a track; here, the address of the media.
package com.google.android.exoplayer2;

public class Format {
    private final String id;

    Format(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Format(" + id + ")";
    }
}
