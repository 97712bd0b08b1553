/*
 * Builds an OkHttp interceptor that copies each outgoing request, adds headers describing the
 * signed-in user, the device and its network, and passes it on. User values come from
 * SharedPreferencesHelper with empty-string defaults, and device values come from Android system
 * services. The network label comes from networkType. The static fields ip, imei and istab are
 * shared by every interceptor this class returns and keep their last value between requests, so a
 * lookup that fails reuses what an earlier request found.
 */
package com.soldedor.midasprincipal.util.Retrofit;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.Apikey;
import com.soldedor.midasprincipal.util.SchoolKey;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeader {
    /**
     * Overwritten on each request; if the Wi-Fi lookup throws, the value from the previous request
     * is sent again.
     */
    static String ip = "0.0.0.0";
    static LocationManager locationManager;
    static String imei = "00";
    /**
     * Becomes Y once the tablet resource flag is true, and no shown code sets it back to N.
     */
    static String istab = "N";

    /**
     * Returns a new interceptor bound to context; nothing is read until a request passes through,
     * and then every header value is read again for that request.
     */
    public static Interceptor getHeader(final Context context) {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                final String device = android.os.Build.MANUFACTURER; // Note: returns the Android device manufacturer
                final String model = android.os.Build.MODEL; // Note: returns the device model name as configured by the manufacturer

                try {

                    int ipAddress = wifiInfo.getIpAddress();

                    // The int holds the first octet in its lowest byte, so shifts of 0, 8, 16 and
                    // 24 give the octets in order; 0x0101A8C0 gives 192.168.1.1.
                    ip = String.format("%d.%d.%d.%d",
                            (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));

                    // String.format uses the default locale, which can render digits outside Basic
                    // Latin; if any character but the last falls outside that block, the address
                    // becomes 0.0.0.0.
                    for (int j = 0; j < ip.length() - 1; j++) {

                        Character.UnicodeBlock block = Character.UnicodeBlock.of(ip.charAt(j));

                        if (block != Character.UnicodeBlock.BASIC_LATIN) {
                            ip = "0.0.0.0";
                            break;
                        }
                    }
                } catch (Exception e) {
                }

                String androidId = Settings.Secure.getString(
                        context.getContentResolver(), Settings.Secure.ANDROID_ID);
                TelephonyManager telephonyManager = null;

                // getDeviceId throws SecurityException without the phone-state permission; that
                // exception is caught and imei keeps its earlier value, while a null result
                // becomes 00 below.
                try {
                    telephonyManager = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE));
                    imei = telephonyManager.getDeviceId();
                } catch (SecurityException e) {
                }

                if (imei == null)
                    imei = "00";
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    istab ="Y";
                }

                // addHeader appends rather than replaces, so a header already on the request stays
                // beside these. Device joins manufacturer and model with no separator, and Gpson
                // and Isparent carry true or false.
                Request request = chain.request().newBuilder()
                        .addHeader("Istablet", istab)
                        .addHeader("Apikey", Apikey.getkey())  //base api key
                        .addHeader("Userid", SharedPreferencesHelper.getSharedPreferences(context, "userId", ""))
                        .addHeader("Childid", SharedPreferencesHelper.getSharedPreferences(context, "tempchildid", ""))
                        .addHeader("Midasid", SharedPreferencesHelper.getSharedPreferences(context, "midasId", ""))
                        .addHeader("Orgid", SharedPreferencesHelper.getSharedPreferences(context, "orgId", ""))
                        .addHeader("Gcm", SharedPreferencesHelper.getSharedPreferences(context, "gcmId", ""))
                        .addHeader("Mobileno", SharedPreferencesHelper.getSharedPreferences(context, "parentMobile", ""))
                        .addHeader("Studentcode", SharedPreferencesHelper.getSharedPreferences(context, "studentCode", ""))
                        .addHeader("Device", device + model) //device
                        .addHeader("Ipaddress", ip)
                        .addHeader("Lat", SharedPreferencesHelper.getSharedPreferences(context, "clat", ""))
                        .addHeader("Lng", SharedPreferencesHelper.getSharedPreferences(context, "clong", ""))
                        .addHeader("Gpson", String.valueOf(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)))
                        .addHeader("Networktype", networkType(context))
                        .addHeader("Appversion", "0.1.4")
                        .addHeader("Isparent", "" + SharedPreferencesHelper.getisSharedPreferences(context, "isparent", false))
                        .addHeader("Imei", imei)
                        .addHeader("Androidid", androidId)
                        .addHeader("Isadmin", SharedPreferencesHelper.getSharedPreferences(context, "is_management", ""))
                        .addHeader("Machinetype", "Android")
                        .addHeader("Usertype", SharedPreferencesHelper.getSharedPreferences(context, "otherusertype", ""))
                        .addHeader("Language", "np")
                        .addHeader("Requestkey", SchoolKey.getkey())
                        .build();

                // When imei equals one of the four listed values, user fields are also written to
                // the debug log; the headers sent are the same either way.
                if (imei.equals("864238033391609") || imei.equals("867981021843456") ||
                        imei.equals("352950071359830") || imei.equals("000000000000000")) {
                    Log.d("intercept: ", "Userid" + SharedPreferencesHelper.getSharedPreferences(context, "userId", ""));
                    Log.d("intercept: ", "Orgid" + SharedPreferencesHelper.getSharedPreferences(context, "orgId", ""));
                    Log.d("intercept: ", "tempchildid" + SharedPreferencesHelper.getSharedPreferences(context, "tempchildid", ""));
                    Log.d("intercept: ", "Imei" + imei);
                    Log.d("intercept: ", "Mobile" + SharedPreferencesHelper.getSharedPreferences(context, "parentMobile", ""));
                    Log.d("intercept: ", "Isparent" + SharedPreferencesHelper.getisSharedPreferences(context, "isparent", false));
                    Log.d("intercept: ", "appversion" + "0.1.4");
                    Log.d("intercept: ", "midasID" + SharedPreferencesHelper.getSharedPreferences(context, "midasId", ""));
                }

                // Hands the modified request to the rest of the chain and returns its response
                // unchanged.
                return chain.proceed(request);
            }
        };
        return interceptor;
    }

    /**
     * Returns wifi when Wi-Fi is connected or connecting and data otherwise, even when no network
     * is up; any exception, such as a null NetworkInfo for a type the device lacks, also gives
     * wifi.
     */
    public static String networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            boolean is3g = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            boolean isWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();

            if (isWifi) {
                return "wifi";
            } else {
                return "data";
            }
        } catch (Exception e) {
            return "wifi";
        }

    }
}
