/*
 * Holds a SinchService binding for activities built directly on AppCompatActivity: it binds
 * through the application context after super.onCreate and unbinds in onDestroy. The connection
 * callbacks accept only SinchService, store or clear the binder as a SinchServiceInterface, and
 * then call no-argument hooks that subclasses can override. Unlike VideoBaseActivity, it also
 * clears the stored interface when the activity is destroyed.
 */
package com.soldedor.midasprincipal.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;

import com.soldedor.midasprincipal.SinchService;

public abstract class VideoBaseAppActivity extends AppCompatActivity implements ServiceConnection {

    private SinchService.SinchServiceInterface mSinchServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationContext().bindService(new Intent(this, SinchService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        getApplicationContext().unbindService(this);
        // Unbinding does not trigger onServiceDisconnected, so without this line the field would
        // keep the binder after the activity has gone.
        mSinchServiceInterface = null;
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

    /**
     * Null before the connection arrives and after disconnect or destroy, so callers must check it
     * before use.
     */
    protected SinchService.SinchServiceInterface getSinchServiceInterface() {
        return mSinchServiceInterface;
    }
}
