/*
 * Declares a loader that shows an image in a target from a string URL, Uri, File or drawable
 * resource, each call taking an option object, plus newOption, which builds an option from
 * deviceDx and deviceDy.
 */
package com.soldedor.midasprincipal.util.fresco;

import android.net.Uri;
import android.support.annotation.DrawableRes;

import java.io.File;

public interface ImageLoaderWrapper<TARGET, OPTION extends ImageLoaderWrapper.ImageOption> {


    /**
     * Marker interface for image loading options.
     */
    interface ImageOption {
    }

    void showImage(TARGET target, String url, OPTION option);

    void showImage(TARGET target, Uri uri, OPTION option);

    void showImage(TARGET target, File file, OPTION option);

    void showImage(TARGET target, @DrawableRes int drawableId, OPTION option);

    OPTION newOption(int deviceDx, int deviceDy);
}
