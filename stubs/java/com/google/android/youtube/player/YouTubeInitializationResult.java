// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by
// the registry: why a player could not be initialised.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR
}
