/*
 * Reuses CreationOptAdapter for a list of ChildObject and overrides its gotoActivity. That method
 * logs a tracking event and copies the stored child class id and class name into the "coursetemp"
 * preference keys. It then starts the class given by ReturnActivity.getC() and finishes the
 * inherited ac activity.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.creation.CreationOptAdapter;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;

import java.util.List;

public class ChildSelectAdapter extends CreationOptAdapter {
Activity activity;
    public ChildSelectAdapter(Activity context, List<ChildObject> list) {
        super(context, list);
        this.activity=context;
    }

    @Override
    public void gotoActivity() {
        Intent in  = new Intent(ac, ReturnActivity.getC());

        TrackEvent.Tracker(activity,"profilesubscription","purchasenow");
        // A missing child preference is copied as an empty string, because "" is the default
        // passed to the read.
        setPref("coursetempclassid", SharedPreferencesHelper.getSharedPreferences(activity,"childclassid",""));
        setPref("coursetempclassName", SharedPreferencesHelper.getSharedPreferences(activity,"childtempclassName",""));
        ac.startActivity(in);
        ac.finish();

    }
}
