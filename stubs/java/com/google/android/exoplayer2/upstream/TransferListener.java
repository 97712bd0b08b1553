// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), not served at a fitting version here.
// Told about data transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
