/*
 * Plays a YouTube video whose ID comes from the "url" intent extra, and resizes the player itself
 * when fullscreen changes. onCreate starts player initialization. On success the player is stored,
 * told that fullscreen uses a custom layout, and given this activity as its fullscreen listener.
 * Each fullscreen change then passes through onFullscreen to doLayout, which either stretches the
 * player and hides its siblings or restores both. The click and checkbox handlers use the stored
 * player, so they rely on initialization having succeeded.
 */
package com.soldedor.midasprincipal.eclass.reference;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.soldedor.midasprincipal.R;

public class YoutubeActivity extends YouTubeFailureRecoveryActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, YouTubePlayer.OnFullscreenListener {


    /**
     * Picks the sensor-driven portrait mode on Gingerbread and later, and the fixed portrait mode
     * on older versions.
     */
    private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    private YouTubePlayerView playerView;

    private LinearLayout baseLayout;

    private YouTubePlayer player;
    private boolean fullscreen;

    /**
     * Set on the first doLayout call, so normalWidth and normalHeight keep the size the player had
     * before its first switch to fullscreen.
     */
    private boolean normalSizeSaved;
    private int normalWidth;
    private int normalHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_youtube);

        baseLayout = (LinearLayout) findViewById(R.id.layout);
        playerView = (YouTubePlayerView) findViewById(R.id.player);


        try {
            playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }  catch (Exception e) {

            // Any exception from initialize closes the activity rather than leaving an empty
            // player on screen.
            finish();

        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        this.player = player;
        // With the custom layout flag the player leaves resizing to the activity, and doLayout
        // does that work.
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
        player.setOnFullscreenListener(this);
        // When the player restored its own state, no new load is issued, so the restored playback
        // is kept rather than replaced.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return playerView;
    }



    @Override
    public void onClick(View v) {
        player.setFullscreen(!fullscreen);
    }



    @Override
    public void onFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
        doLayout();
    }

    private void doLayout() {
        android.view.ViewGroup.LayoutParams params = playerView.getLayoutParams();
        if (!normalSizeSaved) {
            normalWidth = params.width;
            normalHeight = params.height;
            normalSizeSaved = true;
        }
        // In fullscreen, MATCH_PARENT makes the player fill the base layout; otherwise the saved
        // normal size comes back.
        params.width = fullscreen ? LinearLayout.LayoutParams.MATCH_PARENT : normalWidth;
        params.height = fullscreen ? LinearLayout.LayoutParams.MATCH_PARENT : normalHeight;
        playerView.setLayoutParams(params);
        // Every child other than the player is hidden in fullscreen and shown again afterwards, so
        // the player gets the whole layout.
        for (int i = 0; i < baseLayout.getChildCount(); i++) {
            View child = baseLayout.getChildAt(i);
            if (child != playerView) {
                child.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int controlFlags = player.getFullscreenControlFlags();
        if (isChecked) {
            // Lock to portrait and let the player go fullscreen in landscape
            setRequestedOrientation(PORTRAIT_ORIENTATION);
            // Bitwise OR adds this one flag and leaves the other control flags as they were,
            // including the custom layout flag; the AND with the complement below removes only
            // this flag.
            controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            controlFlags &= ~YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        }
        player.setFullscreenControlFlags(controlFlags);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }
}
