// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Sources played one after the other, one period each.
package com.google.android.exoplayer2.source;

public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (MediaSource s : sources) b.append(b.length() == 0 ? "" : "\n").append(s);
        return b.toString();
    }
}
