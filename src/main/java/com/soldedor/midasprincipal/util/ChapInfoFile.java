/*
 * Opens the topic download screen from a packed chapter-and-subject string. Also reads a string
 * preference, using an empty string as the default.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldedor.midasprincipal.download.topic.DownloadTopicActivity;

public class ChapInfoFile{

public static void openTopics(Activity activity, String text){
    String[] res;
    // The string is split on the literal "*#*". For example, "12*#*5" gives Chapterid "12" and
    // Subjectid "5". There must be at least two parts, or res[1] throws.
    res=text.split("\\*\\#\\*");
    Intent i=new Intent(activity, DownloadTopicActivity.class);
    i.putExtra("Chapterid", res[0]);
    i.putExtra("Subjectid", res[1]);
    i.putExtra("title", "Topics");
    activity.startActivity(i);
    }

    public static String getPref(Context context, String key){

        return SharedPreferencesHelper.getSharedPreferences(context, key, "");

   }


}
