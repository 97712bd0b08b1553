/*
 * Adds a SinchService binding on top of BaseTracker, so a subclass gets both the per-start
 * location fix and the service interface. Binding happens in onCreate before BaseTracker's
 * onCreate runs. onDestroy unbinds first and then lets BaseTracker stop its location service. The
 * connection callbacks accept only SinchService, store or clear the cast binder, and call hooks
 * that subclasses can override.
 */
package com.soldedor.midasprincipal.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.soldedor.midasprincipal.SinchService;

public abstract class VideoTrakActivity extends BaseTracker implements ServiceConnection {

    private SinchService.SinchServiceInterface mSinchServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getApplicationContext().bindService(new Intent(this, SinchService.class), this, BIND_AUTO_CREATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        getApplicationContext().unbindService(this);
        // BaseTracker's onDestroy, reached here, stops the location tracker after the service has
        // been unbound.
        super.onDestroy();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if (SinchService.class.getName().equals(componentName.getClassName())) {
            mSinchServiceInterface = null;
            onServiceDisconnected();
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (SinchService.class.getName().equals(componentName.getClassName())) {
            mSinchServiceInterface = (SinchService.SinchServiceInterface) iBinder;
            onServiceConnected();
        }
    }

    protected void onServiceConnected() {
        // for subclasses
    }

    protected void onServiceDisconnected() {
        // for subclasses
    }

    protected SinchService.SinchServiceInterface getSinchServiceInterface() {
        // Null until onServiceConnected has fired for SinchService.
        return mSinchServiceInterface;
    }
}
