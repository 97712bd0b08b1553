/*
 * Plays one or more videos back to back in a landscape ExoPlayer view and reports how long they
 * were watched. The videos come from parallel comma-separated intent extras. activityCreated
 * builds one media source per URL, HLS or progressive according to its vtype entry, and
 * concatenates them. It also attaches a listener that updates the spinner, the title and the
 * per-video id, position and duration strings as playback moves between periods. A Handler-driven
 * timer runs from onStart to onStop and adds foreground time into updatedTime. onDestroy releases
 * the player and sends the collected ids, totals and watch time through TrackEvent. The menu
 * changes playback speed, and the feedback action saves the current frame and opens
 * SendScreenshotActivity.
 */
package com.soldedor.midasprincipal.videoplayer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered through setVideoDebugListener. Of its renderer callbacks, only enable and disable do
 * anything, and they only log the content position.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoRendererEventListener
{

    @BindView(R.id.playerExo)
    SimpleExoPlayerView playerExo;
    @BindView(R.id.loading)
    ProgressBar loading;
    SimpleExoPlayer player;
    /**
     * Id of the video now playing. It starts as the first entry of the "id" extra and is replaced
     * from the current period index on each track change.
     */
    String id;
    /**
     * totals and durations hold the player's duration and content position in milliseconds, as
     * strings, for the current video. mPath is the path of the last screenshot.
     */
    String totals, durations, type, mPath;
    /**
     * Comma-joined histories of earlier ids, positions and totals. They start empty so the first
     * append adds no leading comma.
     */
    String idss = "", totalss = "", durationss = "";
    /**
     * Entry i matches period i of the concatenated source, which lets the feedback action look up
     * the URL by getCurrentPeriodIndex.
     */
    String[] urls;

    @Override
    public Activity getActivityContext()
    {
        return this;
    }

    @Override
    public int myLayout()
    {
        return R.layout.exo_player_view;
    }

    /**
     * Milliseconds added up from earlier start/stop intervals of the timer.
     */
    long timeSwapBuff = 0L;
    /**
     * True while the timer runs. updateTimerThread keeps reposting itself only while this is set.
     */
    boolean timerstatus = false;
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;
    /**
     * Restarts the timer if it is stopped and reposts itself with no delay. It is posted only by
     * startchecker, and starttimer removes it.
     */
    private Runnable checkerThread = new Runnable()
    {
        @Override
        public void run()
        {
            if (timerstatus == false)
                starttimer();
            customHandler.postDelayed(this, 0);
        }
    };
    private Runnable updateTimerThread = new Runnable()
    {
        @Override
        public void run()
        {
            if (timerstatus == true)
            {
                // Example: starttimer at uptime 20000 with timeSwapBuff 5000 gives, at uptime
                // 23000, timeInMilliseconds 3000 and updatedTime 8000.
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;
                // Reposts with no delay, so updatedTime stays current until stoptimer clears the
                // flag and removes this callback.
                customHandler.postDelayed(this, 0);
            }
        }
    };

    @Override
    public void activityCreated()
    {
        pageTitle("", null, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The "title" extra must be present. It is a comma list, one title per video, and the
        // first entry titles the first video.
        setTitle(getIntent().getStringExtra("title").split(",")[0]);
        menuTitle("Speed");
        transparentappbar();
        // Sets the initial id and type, which the track-change listener and onDestroy later append
        // to the histories.
        receivingIntents();


        loading.setVisibility(View.VISIBLE);
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Video tracks are chosen adaptively from the bandwidth measured by this meter.
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getActivityContext(), trackSelector);
        playerExo.setUseController(true);
        playerExo.requestFocus();
        playerExo.setPlayer(player);
        playerExo.setControllerVisibilityListener(new PlaybackControlView.VisibilityListener()
        {
            @Override
            public void onVisibilityChange(int visibility)
            {
                visibilityappbar(visibility);
            }
        });

        Uri videoURI = Uri.parse(getIntent().getStringExtra("url"));

        DefaultBandwidthMeter bandwidthMeter1 = new DefaultBandwidthMeter();
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivityContext(),
                Util.getUserAgent(getActivityContext(), "MiDas"),
                bandwidthMeter1);

        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();

        List<MediaSource> list = new ArrayList<>();
        // The "url", "vtype", "id" and "title" extras are comma lists matched by index, one entry
        // per video.
        urls = getIntent().getStringExtra("url").split(",");
        String[] source = getIntent().getStringExtra("vtype").split(",");
        for (int i = 0; i < urls.length; i++)
        {
            L.d("source--->" + getIntent().getStringExtra("vtype"));
            MediaSource videoSource;
            try
            {
                // A vtype of "data", in any case, selects HLS with a minimum loadable retry count
                // of 1. Any other value uses the progressive extractor source. If vtype has fewer
                // entries than urls, source[i] throws and the catch falls back to the extractor.
                if (source[i].toLowerCase().equals("data"))
                    videoSource = new HlsMediaSource(Uri.parse(urls[i]), dataSourceFactory, 1, null, null);
                else
                    videoSource = new ExtractorMediaSource(Uri.parse(urls[i]), dataSourceFactory, extractorsFactory, null, null);
            } catch (Exception e)
            {
                videoSource = new ExtractorMediaSource(Uri.parse(urls[i]), dataSourceFactory, extractorsFactory, null, null);
            }
            list.add(videoSource);

        }
        MediaSource[] sources = new MediaSource[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            sources[i] = list.get(i);
        }
        L.d("no. of videos " + sources.length);
        // Each URL becomes one period, played in order, so the player's current period index maps
        // straight back to the extra lists.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(sources);
        // The looping wrapper around the same sources is prepared only when the user retries after
        // an error.
        final LoopingMediaSource loopingSource = new LoopingMediaSource(concatenatingMediaSource);
        player.prepare(concatenatingMediaSource);
        int count = player.getBufferedPercentage();
        player.addListener(new Player.EventListener()
        {


            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest)
            {

                L.d("timeline---" + timeline.getPeriodCount());
                L.d("isloading---" + player.isLoading());
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {
                L.d("isloading11---" + player.isLoading());
                L.d("isloading11---" + trackGroups.get(0));
                L.d("isloading11---" + trackSelections.get(0));
                L.d("video position---" + player.getCurrentPeriodIndex());
                // Each of the three lines appends the previous video's values before they are
                // replaced. The first call therefore records the initial id together with totals
                // and durations that are still null.
                idss = idss + (idss.length() < 1 ? "" : ",") + id;
                durationss = durationss + (durationss.length() < 1 ? "" : ",") + durations;
                totalss = totalss + (totalss.length() < 1 ? "" : ",") + totals;
                // Id, position and duration are read again for the period now playing.
                id = getIntent().getStringExtra("id").split(",")[player.getCurrentPeriodIndex()];
                durations = String.valueOf(player.getContentPosition());
                totals = String.valueOf(player.getDuration());
            }

            @Override
            public void onLoadingChanged(boolean isLoading)
            {
                // The spinner hides only when loading has stopped and playback is requested. Any
                // other combination shows it.
                if (!isLoading && player.getPlayWhenReady())
                {
                    loading.setVisibility(View.GONE);
                } else
                {
                    loading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {
                // The spinner is hidden whenever playback is requested. durations is refreshed on
                // every state change, so the feedback screen receives a recent position.
                if (playWhenReady)
                    loading.setVisibility(View.GONE);

                durations = String.valueOf(player.getContentPosition());
            }

            @Override
            public void onRepeatModeChanged(int repeatMode)
            {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {
                // Retry stops the player, prepares the looping source and resumes. Cancel closes
                // the activity.
                new SmallDialog(getActivityContext(), "Could not play video.", new OnDialogSelect()
                {
                    @Override
                    public void onSuccess()
                    {
                        player.stop();
                        player.prepare(loopingSource);
                        player.setPlayWhenReady(true);
                    }

                    @Override
                    public void onCancel()
                    {
                        finish();
                    }
                }).setyes("Retry").setno("Cancel").show();
            }

            @Override
            public void onPositionDiscontinuity()
            {
                L.d("video positionss---" + player.getCurrentPeriodIndex());
                // The title follows the new period, using the matching entry of the "title" extra.
                setTitle(getIntent().getStringExtra("title").split(",")[player.getCurrentPeriodIndex()]);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {

            }
        });
        player.setPlayWhenReady(true);
        player.setVideoDebugListener(this);

    }

    @Override
    public void menuClicked()
    {
        super.menuClicked();
        // Each speed option replaces the playback parameters and keeps the current pitch. The
        // speeds are 0.5, 0.75, 1, 1.5 and 2.
        new BottomSheet.Builder(this).title(null).sheet(R.menu.speed_menu).listener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
                    case R.id.slower:
                        player.setPlaybackParameters(new PlaybackParameters((float) .5, player.getPlaybackParameters().pitch));
                        break;
                    case R.id.slow:
                        player.setPlaybackParameters(new PlaybackParameters((float) .75, player.getPlaybackParameters().pitch));
                        break;
                    case R.id.normal:
                        player.setPlaybackParameters(new PlaybackParameters((float) 1, player.getPlaybackParameters().pitch));
                        break;
                    case R.id.fast:
                        player.setPlaybackParameters(new PlaybackParameters((float) 1.5, player.getPlaybackParameters().pitch));
                        break;
                    case R.id.faster:
                        player.setPlaybackParameters(new PlaybackParameters((float) 2, player.getPlaybackParameters().pitch));
                        break;
                }
            }
        }).show();
    }

    private void receivingIntents()
    {
        id = getIntent().getStringExtra("id").split(",")[0];
        type = getIntent().getStringExtra("type");

    }


    @Override
    protected void onStart()
    {
        super.onStart();
        // The screen stays on while the activity is visible. onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.setPlayWhenReady(true);
        // starttimer resets startTime, so each foreground interval is measured from here.
        starttimer();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.setPlayWhenReady(false);
        stoptimer();
    }

    public void starttimer()
    {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();

        // Removes any pending checker, so only the update runnable drives the timer.
        stopchecker();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    public void stoptimer()
    {
        timerstatus = false;
        // Stores the finished interval. Example: after a 5000 ms interval, timeSwapBuff grows by
        // 5000 and later intervals are added on top.
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
        stopchecker();
    }


    public void startchecker()
    {
        customHandler.postDelayed(checkerThread, 0);
    }

    public void stopchecker()
    {
        customHandler.removeCallbacks(checkerThread);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        player.release();
        // Adds the final video's id and total, which no later track change would record.
        idss = idss + (idss.length() < 1 ? "" : ",") + id;
        totalss = totalss + (totalss.length() < 1 ? "" : ",") + totals;
        // drop the first entry, recorded before any track was known
        totalss = totalss.substring(totalss.indexOf(",") + 1, totalss.length());
        idss = idss.substring(idss.indexOf(",") + 1, idss.length());
        // The positions are rebuilt as one zero for each video except the last, followed by the
        // total foreground time. Example: idss "a,b" gives durationss "0,8000" when updatedTime is
        // 8000.
        durationss = "";
        for (int i = 1; i < idss.split(",").length; i++)
        {
            durationss = durationss + "0,";
        }
        durationss = durationss + updatedTime;
        // Sends ids, type, watch times and totals as comma lists of equal length.
        TrackEvent.TrackVideoDuration(this, idss, type, durationss, totalss);

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters)
    {
        L.d("Enable-->" + String.valueOf(player.getContentPosition()));
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs)
    {

    }

    @Override
    public void onVideoInputFormatChanged(Format format)
    {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs)
    {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio)
    {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface)
    {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters)
    {
        L.d("Disable-->" + String.valueOf(player.getContentPosition()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.video_feecback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_feedback)
        {
            Intent intent;
            // The screenshot is taken first so that mPath holds its path when the extra is added.
            takeScreenshot();
            intent = new Intent(getActivityContext(), SendScreenshotActivity.class);
            intent.putExtra("screenshot", mPath);
            intent.putExtra("durations", durations);
            // Sends the URL of the current period, taken from urls at the same index.
            intent.putExtra("videoid", urls[player.getCurrentPeriodIndex()]);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void takeScreenshot()
    {
        Date now = new Date();
        String date = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now).toString();

        try
        {
            // image path on external storage, named after the current date
            mPath = Environment.getExternalStorageDirectory().toString() + "/" + date + ".jpg";

            // create bitmap screen capture
            TextureView v1 = (TextureView) playerExo.getVideoSurfaceView();
            // getBitmap copies the frame now shown on the TextureView. If the video surface is not
            // a TextureView, the cast throws and the catch below handles it.
            Bitmap bitmap = v1.getBitmap();

            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try
            {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally
            {
                // Runs even when compress throws, so the file stream is always closed.
                outputStream.close();
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }
}
