package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.TextView;

import com.biddu.com.adbs.utils.Date;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small shared helpers: null-safe text, file locations, sounds for the quizzes, chat channel
 * names, hashing and the encoding of the madata files.
 */
public class Checker {

    /**
     * One player for the quiz sounds; a new sound stops the one before.
     */
    static MediaPlayer mediaPlayer;

    // ---- text ----

    /**
     * null or the text "null" becomes "".
     */
    public static String NullChecker(String value) {
        if (value == null || value.equals("null")) {
            return "";
        }
        return value;
    }

    /**
     * null, "null" or empty text becomes "-", for profile rows.
     */
    public static String NullCheckerForDash(String value) {
        if (value == null || value.equals("null") || value.trim().isEmpty()) {
            return "-";
        }
        return value;
    }

    /**
     * A missing roll number (null, "null", empty, "NA", "N/A") becomes "0", so it sorts first.
     */
    public static String NAChecker(String value) {
        if (value == null || value.equals("null") || value.trim().isEmpty()
                || value.trim().equalsIgnoreCase("NA") || value.trim().equalsIgnoreCase("N/A")) {
            return "0";
        }
        return value.trim();
    }

    /**
     * Adds id to the comma list track unless it is there already. An empty track gives ",id";
     * the screens strip the leading comma.
     */
    public static String addid(String id, String track) {
        if (track == null) {
            track = "";
        }
        for (String s : track.split(",")) {
            if (s.equals(id)) {
                return track;
            }
        }
        return track + "," + id;
    }

    /**
     * Joins the parts with "*#*", the separator LoginFileHandle splits the entries on.
     */
    public static String generateStarHash(String... parts) {
        return TextUtils.join("*#*", parts);
    }

    /**
     * Encoding of the text the app writes into its madata files (Base64 of the UTF-8 bytes).
     */
    public static String encode(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Reverse of encode, for the madata files the app wrote itself.
     */
    public static String decode(String data) {
        try {
            return new String(Base64.decode(data, Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MD5 of the text as 32 lower-case hex digits; the teacher login sends the password this way.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Channel of a one-to-one or group chat as the teacher side names it: type, school, the
     * teacher's user id, the other party's id and the section.
     */
    public static String createChannel(Context context, String type, String id, String section) {
        return type + "-" + getPref(context, "orgId") + "-" + getPref(context, "userId") + "-" + id + "-" + section;
    }

    /**
     * The same channel as createChannel, named from the parent or student side: id is the
     * teacher's, and the own user id comes after it.
     */
    public static String createChannelStudent(Context context, String type, String id, String section) {
        return type + "-" + getPref(context, "orgId") + "-" + id + "-" + getPref(context, "userId") + "-" + section;
    }

    /**
     * The date of a calendar day as "yyyy-MM-dd".
     */
    public static String getDate(Date date) {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", date.year, date.month, date.day);
    }

    /**
     * One second before the given "yyyy-MM-dd HH:mm:ss" time, so that a day's date header sorts
     * before the day's first message. Text in another form is returned as it is.
     */
    public static String ReduceSec(String datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            java.util.Date d = format.parse(datetime);
            return format.format(new java.util.Date(d.getTime() - 1000));
        } catch (ParseException | NullPointerException e) {
            return datetime;
        }
    }

    /**
     * True when the TextView's last line was cut short (ellipsized or over its line limit).
     */
    public static boolean isTextTruncated(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        if (lines == 0) {
            return false;
        }
        if (layout.getEllipsisCount(lines - 1) > 0) {
            return true;
        }
        return lines > textView.getMaxLines();
    }

    /**
     * dp converted to whole pixels for this screen.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    // ---- HTML for the task pages (loaded with the assets folder as base) ----

    public static String addNepaliFont(String html) {
        return fontPage(html, "#000000", "15px", "normal");
    }

    public static String addWhiteNepaliFont(String html) {
        return fontPage(html, "#ffffff", "15px", "normal");
    }

    public static String addBlackNepaliFont(String html) {
        return fontPage(html, "#000000", "15px", "normal");
    }

    public static String addNepaliTitleFont(String html) {
        return fontPage(html, "#000000", "17px", "bold");
    }

    static String fontPage(String html, String color, String size, String weight) {
        return "<html><head><style type=\"text/css\">"
                + "@font-face{font-family:nepali;src:url(\"file:///android_asset/preeti.ttf\")}"
                + "body{margin:0;padding:0;background:transparent;color:" + color + ";font-size:" + size
                + ";font-weight:" + weight + ";font-family:nepali,sans-serif}"
                + "img{max-width:100% !important;height:auto !important}"
                + "</style></head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    // ---- files ----

    /**
     * Root under which the app keeps its folders (madata, MaOff, Download/Midas).
     */
    public static String getFileLocation() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The folder of the offline lessons.
     */
    public static String getFilePath() {
        return getFileLocation() + "/MaOff";
    }

    /**
     * Path of a removable SD card, from SECONDARY_STORAGE or the usual mount points; null when
     * there is none.
     */
    public static String getExternalSdCardPath() {
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String path : secondary.split(":")) {
                File f = new File(path);
                if (f.exists() && f.canRead()) {
                    return path;
                }
            }
        }
        String[] candidates = {"/storage/sdcard1", "/storage/extSdCard", "/mnt/extSdCard", "/mnt/external_sd"};
        for (String path : candidates) {
            File f = new File(path);
            if (f.exists() && f.canRead()) {
                return path;
            }
        }
        return null;
    }

    /**
     * Points every web address in the lesson text at the copy downloaded into the lesson's
     * offline folder (offlineuri, relative to the offline root): the same file name, read from
     * disk.
     */
    public static String filterUrl(Activity activity, String text, String offlineuri) {
        if (text == null) {
            return null;
        }
        String base = "file://" + SDCardConfig.getUriOffline(activity) + "/" + (offlineuri == null ? "" : offlineuri);
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        Matcher m = Pattern.compile("https?://[^\\s\"'<>]+").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String url = m.group();
            String name = url.substring(url.lastIndexOf("/") + 1);
            m.appendReplacement(sb, Matcher.quoteReplacement(base + name));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The address to download: spaces are escaped, the rest is left as given.
     */
    public static String finalUri(String url) {
        return url.trim().replace(" ", "%20");
    }

    /**
     * The file name part of a path.
     */
    public static String saugatNameFinder(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Path of a smaller copy of the image for upload; the original path if compressing fails.
     */
    public static String compressImage(Context context, String path) {
        try {
            return CompressImage.getCompressed(context, path).getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Saves the picture into Download/Midas/gallery under the given name ("/x.jpg") and tells the
     * media scanner.
     */
    public static void saveImage(Context context, Bitmap bitmap, String name) {
        File dir = new File(getFileLocation() + "/Download/Midas/gallery");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name.startsWith("/") ? name.substring(1) : name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            L.d("saveImage: " + e.getMessage());
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Sends the page to the system print service, where it can be saved as a PDF.
     */
    public static void savePic(Activity activity, PrintDocumentAdapter adapter, String jobName) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
        }
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- sounds ----

    public static void onlinesound(Context context, String url) {
        play(context, url);
    }

    public static void offlinesound(Context context, String path) {
        play(context, path);
    }

    static void play(Context context, String source) {
        stopMedia();
        if (source == null || source.trim().isEmpty()) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(context, Uri.parse(source.trim()));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            L.d("sound: " + e.getMessage());
        }
    }

    public static void stopMedia() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void correctsound(Context context) {
        tone(ToneGenerator.TONE_PROP_ACK, 300);
    }

    public static void wrongsound(Context context) {
        tone(ToneGenerator.TONE_PROP_NACK, 400);
    }

    public static void tapsound(Context context) {
        tone(ToneGenerator.TONE_PROP_BEEP, 80);
    }

    static void tone(int tone, int millis) {
        try {
            final ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            generator.startTone(tone, millis);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    generator.release();
                }
            }, millis + 100);
        } catch (RuntimeException e) {
            L.d("tone: " + e.getMessage());
        }
    }

    static String getPref(Context context, String key) {
        return SharedPreferencesHelper.getSharedPreferences(context, key, "");
    }
}
