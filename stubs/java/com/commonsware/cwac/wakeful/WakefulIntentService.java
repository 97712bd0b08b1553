// Stand-in for CWAC Wakeful (com.commonsware.cwac.wakeful), not served by the registry. An
// IntentService whose doWakefulWork runs on the service's worker thread while a partial wake
// lock is held; the lock is taken by sendWakefulWork and let go when the work ends.
// scheduleAlarms lets an AlarmListener set its alarms; each alarm reaches AlarmReceiver, which
// asks the listener to send the work.
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    static final String PREFS = "com.commonsware.cwac.wakeful.WakefulIntentService";
    static final String LAST_ALARM = "lastAlarm";
    static final String EXTRA_LISTENER = "com.commonsware.cwac.wakeful.LISTENER";
    private static PowerManager.WakeLock lock;

    public WakefulIntentService(String name) {
        super(name);
    }

    protected abstract void doWakefulWork(Intent intent);

    private static synchronized PowerManager.WakeLock getLock(Context context) {
        if (lock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PREFS);
            lock.setReferenceCounted(true);
        }
        return lock;
    }

    public static void sendWakefulWork(Context context, Intent intent) {
        PowerManager.WakeLock wakeLock = getLock(context);
        wakeLock.acquire(10 * 60 * 1000L);
        try {
            if (context.startService(intent) == null) release(wakeLock);
        } catch (RuntimeException e) { // e.g. background start not allowed
            release(wakeLock);
        }
    }

    public static void sendWakefulWork(Context context, Class<?> service) {
        sendWakefulWork(context, new Intent(context, service));
    }

    private static void release(PowerManager.WakeLock wakeLock) {
        if (wakeLock.isHeld()) wakeLock.release();
    }

    /**
     * Sets the listener's alarms unless they are already set and the last alarm is younger
     * than the listener's maximum age; force sets them in any case.
     */
    public static void scheduleAlarms(AlarmListener listener, Context context, boolean force) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long lastAlarm = prefs.getLong(LAST_ALARM, 0);
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra(EXTRA_LISTENER, listener.getClass().getName());
        int immutable = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        boolean set = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | immutable) != null;
        long now = System.currentTimeMillis();
        if (!force && set && now - lastAlarm <= listener.getMaxAge()) return;

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | immutable);
        listener.scheduleAlarms(manager, pending, context);
        if (lastAlarm == 0) prefs.edit().putLong(LAST_ALARM, now).apply();
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            release(getLock(this));
        }
    }

    public interface AlarmListener {
        void scheduleAlarms(AlarmManager manager, PendingIntent pendingIntent, Context context);

        void sendWakefulWork(Context context);

        long getMaxAge();
    }
}
