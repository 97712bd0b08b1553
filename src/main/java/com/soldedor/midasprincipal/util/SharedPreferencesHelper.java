/*
 * Reads and writes string, int and boolean values in one private preferences file named by
 * PREFS_NAME, and each call opens that file through the Context it is given. The setters write
 * with commit, which blocks until the write finishes. They return true when no exception was
 * thrown while editing. clearAll wipes the whole file but carries the apptype entry across the
 * wipe.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class SharedPreferencesHelper {
    public static String PREFS_NAME="com.soldedor.midasprincipal.parbat";
   /**
    * Scratch holder for clearAll, kept as a static field, so concurrent clearAll calls share it.
    */
   public static String apptype="";
    public static String getSharedPreferences(Context ctx, String key, String ValueHere){
        return ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE).getString(key,ValueHere);
    }

    public static int getSharedPreferences(Context ctx, String key, int ValueHere){
        return ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE).getInt(key,ValueHere);
    }

    /**
     * getBoolean takes a primitive default, so a null ValueHere throws NullPointerException when
     * it is unboxed.
     */
    public static Boolean getisSharedPreferences(Context ctx, String key, Boolean ValueHere){
        return ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE).getBoolean(key,ValueHere);
    }

    public static void clearAll(Context ctx){
        // Reads apptype before the clear and falls back to "CT" when it is absent. After clearAll
        // the key therefore holds its old value, or "CT" if it was never set.
        apptype=getSharedPreferences(ctx, SharedValue.apptype,"CT");
        ctx.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().clear().commit();
        setSharedPreferences(ctx,SharedValue.apptype,apptype);

    }

    public static boolean setSharedPreferences(Context ctx, String key, String ValueHere){
        android.content.SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        boolean status = false;
        // status becomes true once commit is called without throwing; the boolean that commit
        // returns is not consulted.
        try {
            editor = settings.edit();
            editor.putString(key,ValueHere);
            editor.commit();
            status = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }

    public static boolean setSharedPreferences(Context ctx, String key, int ValueHere){
        android.content.SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        boolean status = false;
        try {
            editor = settings.edit();
            editor.putInt(key,ValueHere);
            editor.commit();
            status = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }

    /**
     * A null ValueHere throws NullPointerException when putBoolean unboxes it; the catch prints it
     * and the method returns false.
     */
    public static boolean setSharedPreferences(Context ctx, String key, Boolean ValueHere){
        android.content.SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = ctx.getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        boolean status = false;
        try {
            editor = settings.edit();
            editor.putBoolean(key,ValueHere);
            editor.commit();
            status = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }
}
