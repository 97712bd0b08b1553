/*
 * Shows a splash screen for a fixed delay, then opens either the login or the landing screen
 * depending on whether a user is logged in. Before that, it stores the messaging token, applies
 * the locale held in sl and schedules daily alarms. A build flag chooses between a progress and
 * school layout and a video view. The activity registers itself as the start listener when the
 * Sinch service connects.
 */
package com.soldedor.midasprincipal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.soldedor.midasprincipal.base.VideoBaseAppActivity;
import com.soldedor.midasprincipal.base.background.DailyListener;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.sinch.android.rtc.SinchError;

public class SplashActivity extends VideoBaseAppActivity implements SinchService.StartFailedListener {
    @BindView(R.id.progress)
    ProgressBar progress;
    public static String sl = "np";
    @BindView(R.id.layout_school)
    RelativeLayout layout_school;
    @BindView(R.id.img_school)
    ImageView img_school;
    @BindView(R.id.name_school)
    TextView name_school;
    /**
     * Taken from the build configuration, so the splash layout is fixed per build.
     */
    Boolean custom_splash = BuildConfig.customSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppType.resetAppType(this);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);


        // Appending an empty string stores the text null, rather than a null value, when no token
        // is available yet.
        SharedPreferencesHelper.setSharedPreferences(this, "gcmId", FirebaseInstanceId.getInstance().getToken() + "");


        Locales.changeLocale(sl, this);
        VideoView videoView = (VideoView) findViewById(R.id.videoView1);

        if (custom_splash) {
            progress.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            layout_school.setVisibility(View.VISIBLE);
        }else {

            progress.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            layout_school.setVisibility(View.GONE);
        }


        // The video is always set and started, even when the custom layout keeps its view hidden.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131755009");
        videoView.setVideoURI(uri);
        videoView.start();


        final Thread timer = new Thread() {
            public void run() {


                // The navigation sits in finally, so an interrupted sleep still moves on after
                // printing the trace.
                try {
                    sleep(3200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (!UserDetail.loggedIn(SplashActivity.this)) {
                        startActivity(new Intent(getApplicationContext(), ReturnActivity.getLogin(SplashActivity.this)));
                    } else {
                        startActivity(new Intent(getApplicationContext(), ReturnActivity.getLanding(SplashActivity.this)));
                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
            }
        };
        timer.start();

        WakefulIntentService.scheduleAlarms(new DailyListener(), this, false);
    }

    /**
     * Returns an empty string when the key has never been stored.
     */
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(this, key, "");
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onStarted() {

    }
    @Override
    public void onStartFailed(SinchError error) {

    }

    /**
     * Registers this activity for the Sinch start callbacks, whose handlers here do nothing.
     */
    @Override
    protected void onServiceConnected() {
        getSinchServiceInterface().setStartListener(this);
    }
}
