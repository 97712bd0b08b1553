/*
 * Receives push messages while notifications are enabled in preferences, parses the JSON carried
 * in the "message" data entry, and posts a system notification whose tap target depends on the
 * message type. scheduleNotification is the hub: it bumps per-type counters in shared preferences,
 * copies the child's details into preferences through setChild for some types, and hands title and
 * description to sendNotification or, for offers, to setOfferNotification, which adds a downloaded
 * image in an expanded custom view. Both builders read the sound and vibration choices from
 * preferences and use the notification manager field, which scheduleNotification must fill first.
 * Each type posts under a fixed id, so a newer notification of the same type replaces the older
 * one.
 */
package com.soldedor.midasprincipal.util.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Set at the start of every scheduleNotification call; sendNotification and
     * setOfferNotification call createNotificationChannel on it, so they must not run before that
     * assignment.
     */
    NotificationManager mNotificationManager;

    /**
     * Called by the Firebase library for each delivered message on a worker thread, not the main
     * thread, which is why setOfferNotification can open a network connection directly. Only the
     * data payload is handled: a message without data entries does nothing here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A stored value of exactly "N" skips everything, including badge and counters; an unset
        // value counts as enabled.
        if(enableNotification()) {

            if (remoteMessage.getData().size() > 0) {
                String msg = remoteMessage.getData().get("message");
                scheduleNotification(msg);
            }
            remoteMessage.getNotification();
        }
    }


    /**
     * Copies the child object from a payload into fixed preference keys, one key per field, with
     * "orgid" written under two keys. The name is joined with one space, so first "A" and last "B"
     * store "A B". getString throws on the first missing key, so keys written before it keep their
     * new values, later ones keep their old values, and the exception is only printed.
     */
    private void setChild(JSONObject data){
        try {
            SharedPreferencesHelper.setSharedPreferences(this, "tempuserid", data.getString("studentid"));

            SharedPreferencesHelper.setSharedPreferences(this, "temporgid", data.getString("orgid"));

            SharedPreferencesHelper.setSharedPreferences(this, "orgId", data.getString("orgid"));

            SharedPreferencesHelper.setSharedPreferences(this, "childtempclassName", data.getString("classname"));

            SharedPreferencesHelper.setSharedPreferences(this, "studentorgName", data.getString("orgname"));

            SharedPreferencesHelper.setSharedPreferences(this, "schoolclassid", data.getString("classid"));

            SharedPreferencesHelper.setSharedPreferences(this, "childclassid", data.getString("eclassid"));

            SharedPreferencesHelper.setSharedPreferences(this, "childname", data.getString("studentfirstname") + " " + data.getString("studentlastname"));

            SharedPreferencesHelper.setSharedPreferences(this, "temsectionid", data.getString("sectionid"));

            SharedPreferencesHelper.setSharedPreferences(this, "tempchildid", data.getString("userid"));

            SharedPreferencesHelper.setSharedPreferences(this, "studentCode", data.getString("studentcode"));

            SharedPreferencesHelper.setSharedPreferences(this, "StudentclassCode", data.getString("classcode"));
        } catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Expects msg to be a JSON object with a "type" string and a "data" object holding "title" and
     * "description"; the child-related types also need data.child, and offers need "image" and
     * "time". Any missing key throws JSONException, which is caught at the end, so the rest of
     * that message is dropped without a notification.
     */
    private void scheduleNotification(String msg) {
        L.d("scheduleNotification: "+ msg);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            JSONObject mainjsonObject = new JSONObject(msg);
            JSONObject jsonObject = mainjsonObject.getJSONObject("data");
            // Lower-casing lets "Homework" or "HOMEWORK" reach case "homework"; the message and
            // default cases still pass the original-case type on.
            String type=mainjsonObject.getString("type").toLowerCase();
            Notification mn;
            // s is computed once here: a stored "3" gives s = 4. Homework, exam-routine and offer
            // write this s back as "4"; marks and default re-read and get the same value; message,
            // event and attendance leave notificationCount alone. Stored counters must stay
            // decimal strings, because a NumberFormatException from parseInt is not caught by the
            // JSONException handler.
            String n=  SharedPreferencesHelper.getSharedPreferences(getApplicationContext(),"notificationCount","0");
            int s=Integer.parseInt(n) + 1;
            // Processing continues only when a non-empty userId is stored and user_confirmed is
            // anything but "1"; otherwise no badge, counter or notification.
            if(!SharedPreferencesHelper.getSharedPreferences(this,"userId","").equals("") && !SharedPreferencesHelper.getSharedPreferences(this,"user_confirmed","").equals("1")){
                // The badge is set to 1 for every message past the gate, before the switch, so
                // types skipped by the AppType checks below still set it.
                ShortcutBadger.applyCount(this,1);
                switch(type) {
                    case "homework":
                        // Counters are written before title and description are read, so a payload
                        // lacking those keys still increments the counts although nothing is
                        // posted.
                        if(AppType.getType().equals("SS")) {
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "notificationCount", "" + s);

                            String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "homework_count", "0");
                            int s1 = Integer.parseInt(n1) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "homework_count", "" + s1);
                            // setChild handles its own JSONException, so a partial child object
                            // does not stop the notification; a missing "child" object, though,
                            // throws from getJSONObject here and ends processing.
                            setChild(mainjsonObject.getJSONObject("data").getJSONObject("child"));
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"),"homework",
                                    openActivity(new Intent(this, HomeworkActivity.class), "HW"));
                            mNotificationManager.notify(4, mn);
                        }
                        break;

                    case "message":
                        if(AppType.getType().equals("CT") || AppType.getType().equals("SS")) {
                            String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "seeMessengerCount", "0");
                            int s1 = Integer.parseInt(n1) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "seeMessengerCount", "" + s1);
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"), mainjsonObject.getString("type"),
                                    openActivity(new Intent(this, MessengerActivity.class), "MSG"));

                            // Message and default both pass tag "MSG" and so share a request code,
                            // but their intents name different activities, so PendingIntent
                            // matching still keeps them apart.
                            mNotificationManager.notify(9, mn);
                        }
                        break;
                    case "event":
                        if(AppType.getType().equals("CT") || AppType.getType().equals("SS")) {
                            // n and s are reused here for event_count, after notificationCount was
                            // already computed from them; notificationCount is not written in this
                            // case.
                            n = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "event_count", "0");
                            s = Integer.parseInt(n) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "event_count", "" + s);
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"), "event",
                                    openActivity(new Intent(this, SchoolLandingActivity.class).putExtra("resume_pos", 5), "SC"));
                            mNotificationManager.notify(7, mn);
                        }
                        break;
                    case "marks":
                        if(AppType.getType().equals("SS")) {
                            n = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "notificationCount", "0");
                            s = Integer.parseInt(n) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "notificationCount", "" + s);

                            String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "marks_count", "0");
                            int s1 = Integer.parseInt(n1) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "marks_count", "" + s1);
                            setChild(mainjsonObject.getJSONObject("data").getJSONObject("child"));
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"),"marks",
                                    openActivity(new Intent(this, MarksActivity.class), "MARK"));
                            mNotificationManager.notify(5, mn);
                        }
                        break;
                    case "attendance":
                        if(AppType.getType().equals("SS")) {
                            String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "attendance_count", "0");
                            int s1 = Integer.parseInt(n1) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "attendance_count", "" + s1);
                            setChild(mainjsonObject.getJSONObject("data").getJSONObject("child"));
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"),"attendance",
                                    openActivity(new Intent(this, SchoolLandingActivity.class).putExtra("resume_pos", 1), "ATT"));
                            mNotificationManager.notify(3, mn);
                        }
                        break;
                    case "exam-routine":
                        if(AppType.getType().equals("CT") || AppType.getType().equals("SS")) {
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "notificationCount", "" + s);

                            String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "routine_count", "0");
                            int s1 = Integer.parseInt(n1) + 1;
                            SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "routine_count", "" + s1);
                            setChild(mainjsonObject.getJSONObject("data").getJSONObject("child"));
                            mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"), "routine",
                                    openActivity(new Intent(this, ExamRoutineActivity.class), "ER"));
                            mNotificationManager.notify(2, mn);
                        }
                        break;
                    case "offer":
                        SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "notificationCount", "" + s);

                        String n1 = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "offer_count", "0");
                        int s1 = Integer.parseInt(n1) + 1;
                        SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "offer_count", "" + s1);
                        // Offers are posted for every app type and build their own PendingIntent
                        // inside setOfferNotification rather than through openActivity.
                        mn = setOfferNotification(jsonObject.getString("title"), jsonObject.getString("description"),
                                jsonObject.getString("image"), jsonObject.getString("time"),
                                new Intent(this, com.soldedor.midasprincipal.notification.NotificationActivity.class));
                        mNotificationManager.notify(0, mn);
                        break;
                    default:
                        n = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "notificationCount", "0");
                        s = Integer.parseInt(n) + 1;
                        SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), "notificationCount", "" + s);
                        mn = sendNotification(jsonObject.getString("title"), jsonObject.getString("description"), mainjsonObject.getString("type"),
                                openActivity(new Intent(this, NotificationActivity.class), "MSG"));
                        // Unrecognised types land here with id 17, so each new unknown-type
                        // message replaces the previous one.
                        mNotificationManager.notify(17, mn);
                        break;

                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The request code is derived from classes, since PendingIntent matching ignores extras. Each
     * tag therefore gets its own PendingIntent, so attendance (resume_pos 1) and event
     * (resume_pos 5) keep their own extras.
     */
    private PendingIntent openActivity(Intent i,String classes){
        // addNextIntent adds no parent activities, so the back stack the PendingIntent starts
        // holds only this one activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(i);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code and
        // matching intent has its extras replaced by these, so the latest resume_pos is the one
        // delivered.
        return  stackBuilder.getPendingIntent(classes.hashCode(),PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds but does not post the notification; the caller passes it to notify with the id for
     * its type.
     */
    private Notification sendNotification(String title,String desc,String message,PendingIntent mn) {


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap bm = BitmapFactory.decodeResource(getResources(),R.drawable.bigicon);
        // Channels exist from API 26, the first level above N_MR1. Creating a channel that already
        // exists keeps the user's settings for it and only updates its name, so the channel's
        // visible name follows the description of the latest message.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            final String NOTIFICATION_CHANNEL_ID ="midas_channel_school" ;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, desc, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder1 = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            // On API 26 and above the channel's own sound and vibration settings govern how the
            // notification alerts; the builder values matter there only for how the channel was
            // first set up. Lights blink 3000 ms on, 3000 ms off.
            return  builder1.setSmallIcon(R.drawable.smallicon)
                    .setLargeIcon(bm)
                    .setContentTitle(title)
                    .setContentText(desc)
                    .setAutoCancel(true)
                    .setVibrate(enablevibration())
                    .setLights(Color.CYAN, 3000, 3000)
                    .setSound(enableSound())
                    .setContentIntent(mn).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .build();
        }
        else{

            // Below API 26 the channel id is ignored and the sound, vibration and lights set on
            // this builder apply directly.
            NotificationCompat.Builder builder = new
                    NotificationCompat.Builder(this, "midas_channel_school")
                    .setSmallIcon(R.drawable.smallicon)
                    .setLargeIcon(bm)
                    .setContentTitle(title)
                    .setContentText(desc)
                    .setAutoCancel(true)
                    .setVibrate(enablevibration())
                    .setLights(Color.CYAN, 3000, 3000)
                    .setSound(enableSound())
                    .setContentIntent(mn).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            return  builder.build();
        }
    }

    /**
     * Returns "" for an unset key, which is why checks against "N" treat a missing setting as
     * enabled.
     */
    public String getPref(Context c, String key) {
        return SharedPreferencesHelper.getSharedPreferences(c, key, "");
    }
    /**
     * The extras are put on the Intent before the PendingIntent is created so that it carries
     * title, description and image to the opened screen. Request code 0 with FLAG_UPDATE_CURRENT
     * means each new offer replaces the extras held by the earlier offer's PendingIntent.
     */
    private Notification setOfferNotification(String from,String message,String imageUrl,String time,Intent mn){
        mn.putExtra("title",from);
        mn.putExtra("desc",message);
        mn.putExtra("image",imageUrl);
        mn.putExtra("from","notification");
        Bitmap bm = null;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(mn);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,PendingIntent.FLAG_UPDATE_CURRENT
                );
        mn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The custom offer_notification layout is used only as the expanded view; the collapsed
        // view shows the plain title and text.
        RemoteViews remoteViews = new RemoteViews(
                getPackageName(),
                R.layout.offer_notification
        );
        remoteViews.setTextViewText(R.id.title,from);
        remoteViews.setTextViewText(R.id.time,time);

        try {
            // The download blocks the calling thread until finished. Any IOException, including a
            // malformed URL, is printed and the image view is left unset, but the notification is
            // still built and returned.
            InputStream in = new URL(imageUrl).openConnection().getInputStream();
            bm = BitmapFactory.decodeStream(in);
            in.close();
            remoteViews.setImageViewBitmap(R.id.msg_img,bm);
        }
        catch (IOException e) {
            System.out.println(e);
        }
        // Same channel handling as sendNotification, except that the channel name comes from the
        // offer description.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
        {
            final String NOTIFICATION_CHANNEL_ID ="midas_channel_school" ;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, message, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        new NotificationCompat.Builder(this, "midas_channel_school")
                .setSmallIcon(R.drawable.smallicon)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setContentText(message)
                .setSound(enableSound())
                .setVibrate(enablevibration())
                .setLights(Color.CYAN, 3000, 3000)
                .setContentTitle(from).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build();
        // The large icon is the bundled resource, not the downloaded image, which appears only in
        // the expanded view.
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(),R.drawable.bigicon);
        NotificationCompat.Builder builder1 = new NotificationCompat.Builder(this, "midas_channel_school");
        builder1.setSmallIcon(R.drawable.smallicon)
                .setLargeIcon(bm1)
                .setContentTitle(from)
                .setContentText(message)
                .setAutoCancel(true)
                .setVibrate(enablevibration())
                .setLights(Color.CYAN, 3000, 3000)
                .setSound(enableSound())
                .setContentIntent(resultPendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder1.setCustomBigContentView(remoteViews);
        return builder1.build();
    }
    /**
     * A vibration pattern is a delay followed by alternating on and off times in milliseconds. "N"
     * gives all zeros, so the device never vibrates; any other value, including unset, waits 1000
     * ms, vibrates 1000 ms, then pauses 1000 ms.
     */
    public long[] enablevibration(){
        if(getPref(getApplicationContext(), "isVibrate".trim()).equals("N")){
            return new long[]{0,0,0};
        }
        else{
            return new long[]{1000,1000,1000};
        }
    }
    /**
     * Reads the key spelled "isSOund"; "N" returns null so the builder sets no sound, anything
     * else gives the default notification sound.
     */
    public Uri enableSound(){
        if(getPref(getApplicationContext(), "isSOund".trim()).equals("N")){
            return null;
        }
        else
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
    /**
     * Returns false only for an exact "N"; any other stored value, or none, leaves notifications
     * on.
     */
    private boolean enableNotification(){
        if(getPref(getApplicationContext(), "isNotification".trim()).equals("N"))
            return false;
        else
            return true;
    }
}
