/*
 * Runs one background pass that creates a SyncDb and uploads staff attendance with the application
 * context, while WakefulIntentService holds the device awake; the incoming intent is not read.
 */
package com.soldedor.midasprincipal.base.background;

import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.soldedor.midasprincipal.offlinemode.SyncDb;

public class BackgroundService extends WakefulIntentService {


    public BackgroundService() {
        // IntentService uses this name for its worker thread.
        super("BackgroundService");
    }

    @Override
    public void doWakefulWork(Intent intent) {

        SyncDb syncDb = new SyncDb();
        syncDb.uploadStaffAttendance(getApplicationContext(), false, null);
    }
}
