/*
 * Sends the "msg" extra as SMS to each semicolon-separated number in the "mobile" extra. The work
 * runs on the IntentService worker thread, one intent at a time. The text is split into parts once
 * and reused for every number.
 */
package com.soldedor.midasprincipal.util;

import android.app.IntentService;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.ArrayList;

public class SmsService extends IntentService {

    String number="";

    public SmsService() {
        super("service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        number=intent.getExtras().getString("mobile");
        String text=intent.getExtras().getString("msg");
        SmsManager smsManager = SmsManager.getDefault();
        ArrayList<String> parts =smsManager.divideMessage(text);
        // "111;222;" gives ["111","222"], because split drops trailing empty strings.
        String[] numbers=number.split(";");
        for(int i=0;i<numbers.length;i++){
            String contactnumber=numbers[i];
            smsManager.sendMultipartTextMessage(contactnumber, null, parts, null, null);
            try {
                // Waits 3000 ms after each send, including the last one.
                Thread.sleep(3000);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag, and the loop keeps sending to the remaining
                // numbers.
                Thread.currentThread().interrupt();
            }
        }
    }
}
