package com.soldedor.midasprincipal.util.Retrofit;

/**
 * Addresses of the back-end and of its web pages, plus the number and letter labels the quiz
 * screens index by position.
 * <p>
 * The hosts come from the System property "midas.host" (read when this class loads), defaulting
 * to a back-end on this machine. Retrofit needs a base address ending in "/", so one is added
 * when missing. "midas.gpshost" and "midas.youtubehost" may point the bus tracker and the video
 * list elsewhere; by default both live under host.
 */
public class URLs {

    public static String host = withSlash(System.getProperty("midas.host", "http://127.0.0.1:8089/"));
    public static String gpshost = withSlash(System.getProperty("midas.gpshost", host + "gps/"));
    public static String youtubehost = withSlash(System.getProperty("midas.youtubehost", host + "youtube/"));

    // Web pages shown in WebViews; callers append their own query text to some of them.
    public static String termsschoolparent = host + "web/terms/schoolparent";
    public static String termsschoolstudent = host + "web/terms/schoolstudent";
    public static String termsparent = host + "web/terms/parent";
    public static String termsstudent = host + "web/terms/student";
    public static String termsteacher = host + "web/terms/teacher";
    public static String policyschool = host + "web/policy/school";
    public static String policystudent = host + "web/policy/student";
    public static String policyteacher = host + "web/policy/teacher";
    public static String helpschoolManagementwebview = host + "web/help/management";
    public static String helpschoolTeacherwebview = host + "web/help/teacher";
    public static String helpschoolParentrwebview = host + "web/help/parent";
    public static String myaccount = host + "web/myaccount";
    public static String payconfirm = host + "web/payconfirm";
    public static String subscription = host + "web/subscription";
    public static String voucherShopwebview = host + "web/vouchershop";
    public static String purchaseVouchervweview = host + "web/purchasevoucher";
    // The saved authcode is appended directly to these two.
    public static String registrationsuccess = host + "web/registrationsuccess/";
    public static String signupsuccess = host + "web/signupsuccess/";

    /**
     * Nepali numerals: nepnum[n] is n written in Devanagari digits, for n from 0 to 999.
     */
    public static String[] nepnum = new String[1000];

    /**
     * Option labels in Nepali letters, by position.
     */
    public static String[] nepalpha = {"क", "ख", "ग", "घ", "ङ", "च", "छ", "ज", "झ", "ञ", "ट", "ठ", "ड",
            "ढ", "ण", "त", "थ", "द", "ध", "न", "प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह"};

    /**
     * Option labels in Latin letters, by position.
     */
    public static String[] alpha = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    static {
        for (int n = 0; n < nepnum.length; n++) {
            String digits = String.valueOf(n);
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                s.append((char) ('\u0966' + (digits.charAt(i) - '0')));
            }
            nepnum[n] = s.toString();
        }
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
