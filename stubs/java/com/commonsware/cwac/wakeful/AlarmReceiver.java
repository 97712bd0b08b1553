// Stand-in for CWAC Wakeful (com.commonsware.cwac.wakeful), not served by the registry: receives
// the alarms set through WakefulIntentService.scheduleAlarms, notes the time, and lets the
// AlarmListener named in the intent send its work. Must be declared in the manifest.
package com.commonsware.cwac.wakeful;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences(WakefulIntentService.PREFS, Context.MODE_PRIVATE).edit()
                .putLong(WakefulIntentService.LAST_ALARM, System.currentTimeMillis()).apply();
        String name = intent.getStringExtra(WakefulIntentService.EXTRA_LISTENER);
        if (name == null) return;
        try {
            WakefulIntentService.AlarmListener listener = (WakefulIntentService.AlarmListener)
                    Class.forName(name).newInstance();
            listener.sendWakefulWork(context);
        } catch (Exception e) {
            Log.e("AlarmReceiver", "cannot make alarm listener " + name, e);
        }
    }
}
