package com.soldedor.midasprincipal.base;

import com.facebook.soloader.SoLoader;
import com.google.firebase.FirebaseApp;

/**
 * Robolectric takes this in place of AppController (its "Test" + name rule): the same start, but
 * Fresco's native loader is told it runs on a JVM, where the app has no native library folder,
 * and Firebase starts as its content provider would start it on a device.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        // what the manifest's FirebaseInitProvider does on a device; Robolectric starts no providers
        FirebaseApp.initializeApp(this);
    }
}
