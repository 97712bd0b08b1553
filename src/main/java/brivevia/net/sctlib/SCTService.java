/*
 * Hosts the shared SCTExecutor as a foreground service that SCTPaymentActivity binds to. A bound
 * client obtains the service through SCTBinder and registers its listener, then passes each
 * request in an APIHelper, which starts a new executor thread. onCreate posts the ongoing
 * notification, and onDestroy interrupts any running request.
 */
package brivevia.net.sctlib;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class SCTService extends Service {

    private static final String TAG = "SCTService";

    /**
     * One executor per service instance, so a listener set once applies to every later request.
     */
    SCTExecutor executor = new SCTExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");

        Intent notificationIntent = new Intent(this, SCTService.class);

        MerchantCredentials credentials = new MerchantCredentials(this);
        Bitmap icon = credentials.getIcon();

        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                notificationIntent, 0);

        Notification notification = new NotificationCompat.Builder(this)
                .setContentTitle("SCT")
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.sctnpay)
                .setContentText("SCT payment process is carrying on.")
                .setContentIntent(pendingIntent).build();

        startForeground(1337/*FOREGROUND_SERVICE*/, notification);
    }

    public class SCTBinder extends Binder {
        SCTService getSCTService() {
            return SCTService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SCTBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // START_NOT_STICKY: the system does not recreate the service after killing it unless start
        // intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public void setAPIHelper(APIHelper helper) {
        Log.i(TAG, "setAPIHelper: ");
        executor.setAPIHelper(helper);
        // Order matters: the helper is set first, which also clears the executor's thread, so
        // execute starts a new one.
        executor.execute();
    }

    public void setOnTaskCompletedListener(OnTaskCompletedListener listener) {
        executor.setOnTaskCompletedListener(listener);
    }

    @Override
    public void onDestroy() {
        executor.stop();
        super.onDestroy();
    }
}
