package com.soldedor.midasprincipal.base.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.commonsware.cwac.wakeful.WakefulIntentService;

/**
 * Daily alarm scheduled from the splash screen: once a day (first a minute after scheduling)
 * BackgroundService runs under a wake lock to upload offline staff attendance.
 */
public class DailyListener implements WakefulIntentService.AlarmListener {

    @Override
    public void scheduleAlarms(AlarmManager manager, PendingIntent pendingIntent, Context context) {
        manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 60000,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void sendWakefulWork(Context context) {
        WakefulIntentService.sendWakefulWork(context, BackgroundService.class);
    }

    @Override
    public long getMaxAge() {
        return AlarmManager.INTERVAL_DAY * 2;
    }
}
