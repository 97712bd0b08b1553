/*
 * Lazily created single instance holding the application context, through which local broadcasts
 * of the COMPLETED action are sent and receivers are registered or removed. All three operations
 * ask LocalBroadcastManager for its instance with that stored context each time.
 */
package brivevia.net.sctlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Wraps LocalBroadcastManager for the "brivevia.net.sctlib.COMPLETED" action, so broadcasts stay
 * inside this process.
 */
final class SCTBroadcastManager {

    private static SCTBroadcastManager mInstance;
    private final Context mAppContext;
    private static final Object mLock = new Object();

    private SCTBroadcastManager(Context context){
        this.mAppContext = context;
    }

    /**
     * The first call fixes the stored context; later calls return the same instance and ignore
     * their argument.
     */
    static SCTBroadcastManager getInstance(Context context){
        if(mInstance == null){
            // Storing the application context keeps the static instance from retaining the
            // caller's activity.
            mInstance = new SCTBroadcastManager(context.getApplicationContext());
        }
        return mInstance;
    }

    private void sendBroadCast(Intent intent){
        LocalBroadcastManager.getInstance(mAppContext)
                .sendBroadcast(intent);
    }

    private void registerReceiver(BroadcastReceiver broadcastReceiver){
        LocalBroadcastManager.getInstance(mAppContext)
                .registerReceiver(broadcastReceiver, new IntentFilter("brivevia.net.sctlib.COMPLETED"));
    }

    private void unRegisterReceiver(BroadcastReceiver broadcastReceiver){
        LocalBroadcastManager.getInstance(mAppContext)
                .unregisterReceiver(broadcastReceiver);
    }
}
