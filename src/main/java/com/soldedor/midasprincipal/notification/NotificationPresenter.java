/*
 * Loads the notification list and turns it into dated rows for a Notification.View.
 * getNotificationList first shows what is already stored in the local Offerlist table, then
 * requests fresh data. OnSuccess writes the response into that table and shows the table again, so
 * the view may receive OnSuccessRequest twice per request. Rows go out by descending recordid, and
 * setupDates inserts a "period" header row wherever the day offset from today changes. lastdate
 * and new_notifications, set by the request call, steer that later row building.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationPresenter implements OnResponse, Notification.Presenter {
    Notification.View nview;
    Activity activity;
    /**
     * Starts as the fetch id passed in and is later replaced by the post datetime of the
     * lowest-recordid row shown. A value of a single space changes how setupDates marks and groups
     * rows.
     */
    String lastdate;
    int new_notifications;
    /**
     * Holds the day offset of the last header emitted.
     */
    long current_days = 0;
    Date new_date, today_date;
    public NotificationPresenter(Activity activity, Notification.View nview) {
        this.nview = nview;
        this.activity = activity;
    }

    @Override
    public void getNotificationList(int new_noitifications,String device_id, String school_code, String fetchlastid) {
        this.lastdate = fetchlastid;
        this.new_notifications = new_noitifications;
        // Cached rows are shown before the network call, so the screen fills without waiting for
        // it.
        displayOfflineData();
        // The request reports back to this object through OnSuccess or OnError.
        new SetRequest().get(activity).set(AppController.getService1(activity).offerlist(device_id, school_code, fetchlastid)).start(this);
    }

    @Override
    public void OnSuccess(JsonObject jsonObject) {
        if (activity != null) {
            List<Offerlist> list = AppController.get(activity).getGson().fromJson(jsonObject, ResponseClass.OfferlistResponse.class).getResponse();
            setOfflineData(list);
        }
    }


    @Override
    public void OnError(String errorString, String permission, int errorCode) {
        if (activity != null) {
            nview.OnErrorRequest(permission, errorString);
        }
    }

    public void setOfflineData(List<Offerlist> dataList) {
        // insertOrReplaceInTx writes the whole list in one transaction and replaces rows that
        // share a key, so repeated fetches update entries rather than adding copies.
        AppController.getDaoSession().getOfferlistDao().insertOrReplaceInTx(dataList);
        displayOfflineData();
    }

    public void displayOfflineData() {

        List<Offerlist> list = AppController.getQuery(Offerlist.class).orderDesc(OfferlistDao.Properties.Recordid).build().list();
        // An empty table leaves the view untouched, with no call made to it.
        if(!list.isEmpty()) {
            filldata(list);
        }
    }

    private void filldata(List<Offerlist> list) {
        // Each time the list is shown, the stored "notificationCount" preference is reset to "0".
        setPref("notificationCount", "0");
        ArrayList<Offerlist> rows = setupDates(list);
        if (!list.isEmpty()) {
            lastdate = list.get(list.size()-1).getDatapostdatetime();
        }
        nview.OnSuccessRequest(rows);
    }
    /**
     * Inserts a "period" row before each run of rows with the same day offset. With lastdate not "
     * " and offsets 1,1,3 the result is [period 1, a, b, period 3, c]. current_days restarts at 0
     * on each call.
     */
    private ArrayList<Offerlist> setupDates(List<Offerlist> list) {
        ArrayList<Offerlist> list_date = new ArrayList<>();
        current_days = 0;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today_date = cal.getTime();
        for(int i=0;i<list.size();i++){
            if(!lastdate.equals(" ")){
                // The first new_notifications rows, which are the newest, are flagged "new". For
                // example, a value of 2 flags indexes 0 and 1.
                if(i<new_notifications){
                    list.get(i).setNew("new");
                }
            }
            if(list.get(i).getType() != "period"){
                // Only the first ten characters, in yyyy-MM-dd form, are parsed. When parsing
                // fails, new_date keeps its value from the previous row or the previous call.
                String postdate = list.get(i).getDatapostdatetime().substring(0,10);
                try {
                    new_date =  dateFormat.parse(postdate);
                }catch (ParseException e){

                }
                long new_day = printDifference(new_date, today_date);
                // With lastdate equal to " ", each row posted today gets an extra "period 0"
                // header. Offsets 0,0 therefore give [period 0, a, period 0, b].
                if(lastdate.equals(" ")){
                    if(new_day==0){
                        list_date.add(new Offerlist("period",String.valueOf(current_days)));
                    }
                }

                // insert a "period" header whenever the day offset changes
                if(current_days==new_day){
                    list_date.add(list.get(i));
                }else {
                    current_days=new_day;
                    list_date.add(new Offerlist("period", String.valueOf(current_days)));
                    list_date.add(list.get(i));
                }
            }
        }
        return list_date;
    }

    /**
     * Returns whole days from startDate to endDate, with the division truncating toward zero. A
     * post parsed as yesterday's midnight lies 24 to 48 hours before now, so it gives 1. A start
     * after the end gives zero or a negative count.
     */
    public long printDifference(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long elapsedDays = different / daysInMilli;
        return elapsedDays;
    }
    public void setPref(String key, String value)
    {
        // Writes through SharedPreferencesHelper, using the activity as the context.
        SharedPreferencesHelper.setSharedPreferences(activity, key, value);
    }
}
