/*
 * Turns string-URL and File requests into Uri requests, leaving subclasses to implement the Uri,
 * drawable-resource and newOption methods. A null URL becomes Uri.EMPTY instead of being parsed,
 * so the Uri overload always receives a non-null Uri.
 */
package com.soldedor.midasprincipal.util.fresco;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public abstract class BaseImageLoader<TARGET extends ImageView, OPTION extends ImageLoaderWrapper.ImageOption>
        implements ImageLoaderWrapper<TARGET, OPTION> {
    @Override
    public void showImage(TARGET target, String url, OPTION option) {
        Uri uri;
        if (url == null) {
            uri = Uri.EMPTY;
        } else {
            uri = Uri.parse(url);
        }
        showImage(target, uri, option);
    }

    @Override
    public void showImage(TARGET target, File file, OPTION option) {
        Uri uri = Uri.fromFile(file);
        showImage(target, uri, option);
    }
}
