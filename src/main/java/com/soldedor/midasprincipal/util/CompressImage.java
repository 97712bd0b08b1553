/*
 * Makes a smaller JPEG copy of an image file in an ImageCompressor folder under the app cache.
 * decodeImageFromFiles first reads only the image bounds, picks a power-of-two sample size so that
 * both sides stay at least 300 pixels, and then decodes at that size. getCompressed writes the
 * decoded bitmap at quality 80 to a new temp file and returns that file.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CompressImage {

    /**
     * A timestamp to the second, used as the temp-file prefix.
     */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public static File getCompressed(Context context, String imagePath)throws IOException {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }

        // External cache is used when available; otherwise internal cache.
        File cacheFile = context.getExternalCacheDir();
        if (cacheFile == null) {
            cacheFile = context.getCacheDir();
        }
        String cache = cacheFile.getAbsolutePath();
        String path = cache + "/ImageCompressor";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        Bitmap bmp = decodeImageFromFiles(imagePath, 300, 300);
        // A file that is missing or not an image decodes to null, which becomes an IOException
        // here.
        if (bmp == null) {
            throw new IOException("Unable to decode image: " + imagePath);
        }
        // A file of its own for each picture, though several are compressed within one second.
        File thumbFilePath = File.createTempFile(SDF.format(new Date()), ".jpg", file);
        ByteArrayOutputStream baot = new ByteArrayOutputStream();
        // The JPEG is built in memory first and then written in one go. The finally block closes
        // the stream even when the write fails.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baot);
        FileOutputStream fout=new FileOutputStream(thumbFilePath);
        try {
            fout.write(baot.toByteArray());
            fout.flush();
        } finally {
            fout.close();
        }

        return thumbFilePath;
    }

    public static Bitmap decodeImageFromFiles(String path, int width, int height) {
        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        scaleOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, scaleOptions);
        int scale = 1;
        // For example, a 2000x1500 image with a 300x300 target: 500 and 375 are both at least 300,
        // so scale becomes 2. At scale 2, 250 falls below 300, so the loop stops, scale ends at 4,
        // and the image decodes to 500x375. If the bounds could not be read, the loop does not run
        // and scale stays 1.
        while (scaleOptions.outWidth / scale / 2 >= width && scaleOptions.outHeight / scale / 2 >= height) {
            scale *= 2;
        }
        BitmapFactory.Options outOptions = new BitmapFactory.Options();
        outOptions.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, outOptions);

    }

}
