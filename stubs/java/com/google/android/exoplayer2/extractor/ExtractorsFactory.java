// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Makes the container parsers of a progressive media source.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
