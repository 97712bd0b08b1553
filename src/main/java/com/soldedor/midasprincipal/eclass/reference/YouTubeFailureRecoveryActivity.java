package com.soldedor.midasprincipal.eclass.reference;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base for the screens that host a YouTube player. The subclass starts the player and receives it
 * in onInitializationSuccess.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    /**
     * The view or fragment the subclass plays its video in.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
