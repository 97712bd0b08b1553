package com.soldedor.midasprincipal.eclass.reference;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base for the screens that host a YouTube player. The subclass starts the player and receives it
 * in onInitializationSuccess; when the player cannot be initialised, the reason is shown here.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        Toast.makeText(this, "Could not play the video (" + errorReason.toString() + ").",
                Toast.LENGTH_LONG).show();
    }

    /**
     * The view or fragment the subclass plays its video in.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
