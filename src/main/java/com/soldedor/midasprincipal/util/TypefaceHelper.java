/*
 * Loads the app's bundled fonts from assets and combines two of them in one styled string. Each
 * getter calls Typeface.createFromAsset afresh, with nothing cached. setFont uses the regular and
 * light getters to style the two parts of its text.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

public class TypefaceHelper {

    public static Typeface getLight( Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), "fonts/OpenSans-Light.ttf");
    }
    public static Typeface getLight( Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
    }

    public static Typeface getRegular( Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), "fonts/OpenSans-Regular.ttf");
    }
    public static Typeface getRegular( Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
    }

    public static Typeface getBold( Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    /**
     * Unlike the Open Sans files under fonts/, this font sits at the assets root.
     */
    public static Typeface getNepali( Context context) {
        return Typeface.createFromAsset(context.getAssets(), "preeti.ttf");
    }

    /**
     * The regular font covers [0, regular.length()) and the light font the rest; for "Hi " and
     * "there", the spans cover 0–3 and 3–8.
     */
    public static Spannable setFont(Activity activity, String regular, String light) {
        Spannable word = new SpannableString(regular + light);
        word.setSpan(new CustomTypefaceSpan("sans-serif",getRegular(activity)), 0, regular.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new CustomTypefaceSpan("sans-serif",getLight(activity)), regular.length() , (regular.length()+ light.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

}
