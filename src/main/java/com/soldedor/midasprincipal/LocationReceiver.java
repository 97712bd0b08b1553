/*
 * Receives broadcasts with action "my.action" and takes the Location parcel under "LOCATION_DATA".
 * It logs the latitude and longitude, then saves each one as a string in shared preferences under
 * "clat" and "clong".
 */
package com.soldedor.midasprincipal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

public class LocationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent callingIntent) {
        if (callingIntent != null && callingIntent.getAction().equals("my.action")) {
            Location locationData = callingIntent.getParcelableExtra("LOCATION_DATA");
            L.d("Latitude: " + locationData.getLatitude() +
                    "Longitude:" + locationData.getLongitude());
            // Coordinates are stored as decimal text, for example 27.7 becomes "27.7", so readers
            // must parse them back into numbers.
            setPref(context,"clat",String.valueOf(locationData.getLatitude()));
            setPref(context,"clong",String.valueOf(locationData.getLongitude()));
        }
    }


    public void setPref(Context activity, String key, String value){
        SharedPreferencesHelper.setSharedPreferences(activity,key,value);
    }
}
