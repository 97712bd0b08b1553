/*
 * Plays a YouTube video in the top part of the screen, with a chat fragment placed in the frame
 * below it. onCreate sets the layout, puts the chat fragment into the frame, and then asks the
 * player view to initialize. The player reports back to onInitializationSuccess, which stores the
 * player, registers this activity as the fullscreen listener, and cues the video whose id comes
 * from the "url" intent extra. The fullscreen flag, the click toggle and the orientation switch
 * all work on the stored player, so they depend on initialization having finished.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.eclass.reference.YouTubeFailureRecoveryActivity;

public class VideoNChatActivity extends YouTubeFailureRecoveryActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        YouTubePlayer.OnFullscreenListener {

    /**
     * Devices before Gingerbread get fixed portrait. Later devices get sensor portrait, which
     * follows the device between upright and upside-down portrait.
     */
    private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    private RelativeLayout baseLayout;
    private YouTubePlayerView playerView;
    private YouTubePlayer player;

    /**
     * This mirrors the player's last reported fullscreen state from onFullscreen, and onClick
     * toggles against it.
     */
    private boolean fullscreen;
    @BindView(R.id.frame)
    FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_nchat);
        ButterKnife.bind(this);
        baseLayout = (RelativeLayout) findViewById(R.id.layout);
        playerView = (YouTubePlayerView) findViewById(R.id.player);

        // The animation arguments are passed as 0, and any fragment already in the frame is
        // replaced.
        openFragment(new ChatFragment(),0,0);

        // The result comes back through this activity's onInitializationSuccess, or through the
        // failure path inherited from YouTubeFailureRecoveryActivity.
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }


    /**
     * A null fragment does nothing. Otherwise the fragment replaces whatever R.id.frame holds and
     * uses the standard open transition.
     */
    public void openFragment(Fragment fragment, int animIn, int animOut) {
        if(fragment == null) return;

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // onClick and onCheckedChanged read this field, so they rely on this callback having run
        // first.
        this.player = player;
        // FULLSCREEN_FLAG_CUSTOM_LAYOUT tells the player that the activity handles its own layout
        // on a fullscreen change, instead of the player doing it.
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
        player.setOnFullscreenListener(this);
        // When the player was restored, it already holds its video and position, so the video is
        // cued only on a fresh start. cueVideo loads the video without starting playback.
        if (!wasRestored) {
            player.cueVideo(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return playerView;
    }

    @Override
    public void onClick(View v) {
        // For example, if fullscreen is false the player is asked to go fullscreen, and
        // onFullscreen then sets the field to true.
        player.setFullscreen(!fullscreen);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the always-fullscreen-in-landscape bit is changed; other flags such as
        // CUSTOM_LAYOUT are kept. Checked locks portrait and sets the bit, so turning the device
        // to landscape goes fullscreen. Unchecked frees the orientation and clears the bit.
        int controlFlags = player.getFullscreenControlFlags();

        if (isChecked) {
            setRequestedOrientation(PORTRAIT_ORIENTATION);
            controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            controlFlags &= ~YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        }
        player.setFullscreenControlFlags(controlFlags);
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
