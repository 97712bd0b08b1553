/*
 * Keeps one merchant account in the library's private SharedPreferences file. The constructor
 * loads every stored value, so each new instance starts from what was last saved. The setters
 * change only this object's copy until storeMerchantCredentials writes it out. The icon works
 * differently: the constructor does not read it, and getIcon decodes it from a Base64 PNG string
 * only when asked.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * The merchant's nPay account, set once by the app (fluent setters, then
 * storeMerchantCredentials) and read back by the payment screens through a new instance. Kept in
 * the library's own preferences; the notification icon is kept as PNG.
 */
public class MerchantCredentials {

    /**
     * The constructor, storeMerchantCredentials and getIcon all use this file name; renaming it
     * makes everything stored earlier unreachable.
     */
    private static final String PREFS = "brivevia.net.sctlib.credentials";

    private Context context;
    private String merchantId;
    private String merchantUsername;
    private String merchantPassword;
    private String merchantSignaturePasscode;
    /**
     * The constructor overwrites this default with the stored value, which is itself false when
     * nothing was saved.
     */
    private Boolean isSandbox = false;
    /**
     * The constructor leaves this null; getIcon fills it from preferences when it is first asked
     * for an icon.
     */
    private Bitmap icon;

    public MerchantCredentials(Context context) {
        // Keeping the application context means this object never holds a reference to a
        // short-lived activity.
        this.context = context.getApplicationContext();
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Keys that were never stored come back as null, so the getters return null until
        // storeMerchantCredentials has run once.
        merchantId = prefs.getString("merchantId", null);
        merchantUsername = prefs.getString("merchantUsername", null);
        merchantPassword = prefs.getString("merchantPassword", null);
        merchantSignaturePasscode = prefs.getString("merchantSignaturePasscode", null);
        isSandbox = prefs.getBoolean("isSandbox", false);
    }

    public MerchantCredentials setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public MerchantCredentials setmerchantUsername(String merchantUsername) {
        this.merchantUsername = merchantUsername;
        return this;
    }

    public MerchantCredentials setmerchantPassword(String merchantPassword) {
        this.merchantPassword = merchantPassword;
        return this;
    }

    public MerchantCredentials setmerchantSignaturePasscode(String merchantSignaturePasscode) {
        this.merchantSignaturePasscode = merchantSignaturePasscode;
        return this;
    }

    /**
     * A null is accepted here. storeMerchantCredentials saves it as false, but isSandbox() on this
     * instance still returns null.
     */
    public MerchantCredentials setIsSandbox(Boolean isSandbox) {
        this.isSandbox = isSandbox;
        return this;
    }

    public MerchantCredentials setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public void storeMerchantCredentials() {
        // putBoolean takes a primitive, so a null isSandbox is written as false instead of being
        // unboxed, which would throw.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("merchantId", merchantId)
                .putString("merchantUsername", merchantUsername)
                .putString("merchantPassword", merchantPassword)
                .putString("merchantSignaturePasscode", merchantSignaturePasscode)
                .putBoolean("isSandbox", isSandbox != null && isSandbox);
        // With no icon set, the "icon" key is left as it was, so an icon stored earlier survives
        // later stores.
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 does not change the output.
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            // NO_WRAP keeps the Base64 text on a single line, and getIcon decodes it with the same
            // flag.
            editor.putString("icon", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so an instance created right after sees the new values.
        editor.apply();
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantUsername() {
        return merchantUsername;
    }

    public String getMerchantPassword() {
        return merchantPassword;
    }

    public String getMerchantSignaturePasscode() {
        return merchantSignaturePasscode;
    }

    public Boolean isSandbox() {
        return isSandbox;
    }

    /**
     * The stored icon, or null when none was set.
     */
    public Bitmap getIcon() {
        // The decoded bitmap is cached in the field, so later calls skip the preferences read. If
        // decoding gives null, the next call tries again.
        if (icon == null) {
            String data = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("icon", null);
            if (data != null) {
                byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
                // decodeByteArray returns null when the bytes are not a valid image.
                icon = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return icon;
    }
}
