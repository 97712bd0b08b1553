/*
 * Supplies on-screen labels, choosing Devanagari or English text. Most lookups read the
 * "landingcat" preference through getPref, upper-case it and switch on "CC", "K" and "NK",
 * returning English for any other value. The two-argument overloads take that code from the caller
 * instead. The exit, logout and objective-style labels choose by a language code equal to "np",
 * and a few labels are fixed English text.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;

public class Titles {

    /**
     * Upper-casing makes the match case-insensitive, so a stored "nk" returns the same label as
     * "NK". A value matching no case, such as an empty one, gets "Homework Help". The three codes
     * share one Devanagari label, so changing it means editing both branches.
     */
    public static String getHH(Activity activity){
        String l = getPref(activity,"landingcat");
        switch (l.toUpperCase()) {
            case "CC":
            case "K":
                return "बिज्ञ संग सल्लाह";
            case "NK":
                return "बिज्ञ संग सल्लाह";
            default:
                return "Homework Help";
        }
    }
    public static String getHH(Activity activity, String l){
        switch (l.toUpperCase()) {
            case "CC":
            case "K":
                return "बिज्ञ संग सल्लाह";
            case "NK":
                return "बिज्ञ संग सल्लाह";
            default:
                return "Homework Help";
        }
    }

    /**
     * Reads the static SplashActivity.sl, which must be non-null because equals is called on it.
     * Only the exact lower-case "np" selects the Devanagari question. Both variants embed the
     * app_name resource, which is why an Activity is needed.
     */
    public static String getExitMessage(Activity activity){
        String lang = SplashActivity.sl;
        if(lang.equals("np")) return "के तपाईं " + activity.getString(R.string.app_name) + " बाट बाहिर निस्कन चाहनुहुन्छ?";
        else return "Do you want to exit from " + activity.getString(R.string.app_name) + "? ";
    }
    public static String getLogoutMessage(Activity activity){
        String lang = SplashActivity.sl;
        if(lang.equals("np")) return "के तपाईं " + activity.getString(R.string.app_name) + " बाट लगआउट गर्न चाहनुहुन्छ?";
        else return "Are you sure you want to logout from " + activity.getString(R.string.app_name) + "? ";
    }
    public static String getT(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "श्रव्यदुष्य";
            case "NK":
                return "श्रव्यदुष्य";
            default:
                return "Animated Video Lessons";
        }
    }

    public static String getT(Activity activity, String l){
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "श्रव्यदुष्य";
            case "NK":
                return "श्रव्यदुष्य";
            default:
                return "Animated Video Lessons";
        }
    }
    /**
     * Unlike the other lookups, the codes do not share one label here. "K" has its own text, and
     * the "NK" text carries an extra trailing space, so merging branches would change output.
     */
    public static String getSubject(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
                return " पशुका प्रकारहरू";
            case "K":
                return " बाली";
            case "NK":
                return " पशुका प्रकारहरू ";
            default:
                return "Subjects";
        }
    }
    /**
     * The "NK" label begins with a space while the "CC"/"K" label does not, so callers that
     * compare or measure the text see a difference.
     */
    public static String getAskQuestion(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "प्रश्न सोध्नुहोस";
            case "NK":
                return " प्रश्न सोध्नुहोस";
            default:
                return "Ask a question";
        }
    }
    public static String getPostQuestion(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "प्रश्न सोध्नुहोस";
            case "NK":
                return " प्रश्न सोध्नुहोस";
            default:
                return "Post your question";
        }
    }
    public static String getPostQuestionHere(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            case "K":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            case "NK":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            default:
                return "Post your question here";
        }
    }
    public static String getEditQuestion(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            case "K":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            case "NK":
                return " आफ्नो प्रश्न यहाँ सोध्नुहोस";
            default:
                return "Edit your question";
        }
    }
    public static String getQE(Activity activity){
        String l = getPref(activity,"landingcat");
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "ज्ञानको जाच";
            case "NK":
                return "ज्ञानको जाच";
            default:
                return "Quizzes & Exercises";
        }
    }
    public static String getQE(Activity activity, String l){
        switch(l.toUpperCase()) {
            case "CC":
            case "K":
                return "ज्ञानको जाच";
            case "NK":
                return "ज्ञानको जाच";
            default:
                return "Quizzes & Exercises";
        }
    }

    /**
     * Switches on AppType.getType() without upper-casing and matches "C" and "K" rather than
     * "CC"/"NK". So "CC" falls to "Tutorial Classes" here, even though it selects Devanagari in
     * the preference-driven lookups.
     */
    public static String getLC(Activity activity){
        String t =AppType.getType();
        switch(t) {
            case "C":
                return "ट्यूटोरियल";
            case "K":
                return "ट्यूटोरियल";
            default:
                return "Tutorial Classes";
        }
    }
    /**
     * Upper-cases l before matching, so "c" gives the Devanagari label, unlike the exact
     * comparison in the single-argument form.
     */
    public static String getLC(Activity activity, String l){
        switch(l.toUpperCase()) {
            case "C":
                return "ट्यूटोरियल";
            case "K":
                return "ट्यूटोरियल";
            default:
                return "Tutorial Classes";
        }
    }
    /**
     * lang must be non-null, and only the exact "np" selects Devanagari, so "NP" yields English;
     * the methods below follow the same rule.
     */
    public static String getObjectives(String lang){
        if(lang.equals("np")) return "उद्देश्य";
        else return "Objectives";
    }
    public static String getShowObjectives(String lang){
        if(lang.equals("np")) return "उद्देश्य देखाउनुहोस्";
        else return "Show my objectives";
    }
    public static String getRequiredMaterials(String lang){
        if(lang.equals("np")) return "आवश्यक सामग्री";
        else return "Required material";
    }
    public static String getShowRequiredMaterials(String lang){
        if(lang.equals("np")) return "सामग्री देखाउनुहोस्";
        else return "Show my materials";
    }
    public static String getHomeworks(String lang){
        if(lang.equals("np")) return "गृहकार्य";
        else return "Homework";
    }
    public static String getShowHomeworks(String lang){
        if(lang.equals("np")) return "गृहकार्य देखाउनुहोस्";
        else return "Show my homeworks";
    }

    /**
     * Index 0 is a blank placeholder so a 1-based day number indexes directly: with
     * java.util.Calendar's DAY_OF_WEEK, Sunday is 1 and gives "Sun", and Saturday is 7 and gives
     * "Sat".
     */
    public static String[] getDays() {
        return new String[]{" ", "Sun", "Mon", "Tue", "Wed", "Thr", "Fri", "Sat"};
    }

    /**
     * This label and the four after it are fixed English text; the Activity argument is not used.
     */
    public static String getMC(Activity activity){
        return "Creations & Reviews";
    }
    public static String getMS(Activity activity){
        return "School Activities";
    }
    public static String getPE(Activity activity){
        return "Practice Exams QA";
    }
    public static String getR(Activity activity){
        return "Reference Links";
    }
    public static String getTO(Activity activity){
        return "Teachers Online";
    }


    /**
     * Asks for an empty string as the default. That default matches no switch case, so an unset
     * key ends in each lookup's English branch if the helper returns it.
     */
    public static String getPref(Activity activity, String s){
        return SharedPreferencesHelper.getSharedPreferences(activity, s, "");
    }

}
