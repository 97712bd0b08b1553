// Stand-in for PermissionHelper (com.master.permissionhelper), a runtime-permission helper library
// that is not served here. Written from this app's calls: asks through ActivityCompat (or the
// support Fragment) and reports the answer through PermissionCallback.
package com.master.permissionhelper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();

        void onPermissionDeniedBySystem();
    }

    private final Activity activity;
    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this(activity, null, permissions, requestCode);
    }

    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this(null, fragment, permissions, requestCode);
    }

    private PermissionHelper(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    private Activity host() {
        return activity != null ? activity : fragment.getActivity();
    }

    /** Reports at once when every permission is held, else asks and waits for onRequestPermissionsResult. */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        Activity a = host();
        boolean all = true;
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(a, p) != PackageManager.PERMISSION_GRANTED) all = false;
        if (all) {
            if (callback != null) callback.onPermissionGranted();
        } else if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(a, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) return;
        boolean granted = grantResults.length > 0;
        boolean bySystem = false;
        Activity a = host();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Denied without a rationale to show: the user chose "don't ask again".
                if (a != null && !ActivityCompat.shouldShowRequestPermissionRationale(a, permissions[i]))
                    bySystem = true;
            }
        }
        PermissionCallback c = callback;
        callback = null;
        if (granted) c.onPermissionGranted();
        else if (bySystem) c.onPermissionDeniedBySystem();
        else c.onPermissionDenied();
    }
}
