// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Decoder statistics; the stand-in decodes nothing, so there are none.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
