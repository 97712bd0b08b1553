/*
 * Keeps one lazily created FrescoImageLoader that shows images in a SimpleDraweeView from a URI,
 * decoded at a requested size when one is given, or from a drawable resource. The requested size
 * travels in a FrescoOption, which newOption builds from the device dimensions it is passed.
 */
package com.soldedor.midasprincipal.util.fresco;

import android.net.Uri;
import android.support.annotation.DrawableRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Hands out the one Fresco image loader, which shows images in SimpleDraweeViews.
 */
public class FrescoFactory {

    private static FrescoImageLoader loader;

    public static FrescoImageLoader getLoader() {
        // The loader is built on the first call, and the same instance is returned on every later
        // call.
        if (loader == null) {
            loader = new FrescoImageLoader();
        }
        return loader;
    }

    /**
     * With an option of a known size the picture is decoded at that size; with none, as it is.
     */
    public static class FrescoImageLoader extends BaseImageLoader<SimpleDraweeView, FrescoOption> {

        @Override
        public void showImage(SimpleDraweeView target, Uri uri, FrescoOption option) {
            // A missing option, or any dimension of zero or less, skips resizing; for example, an
            // option of 0 by 400 loads the URI as it is.
            if (option == null || option.width <= 0 || option.height <= 0) {
                target.setImageURI(uri);
                return;
            }
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(option.width, option.height))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(target.getController())
                    .build();
            target.setController(controller);
        }

        @Override
        public void showImage(SimpleDraweeView target, @DrawableRes int drawableId, FrescoOption option) {
            // Resource images ignore the option and are never resized.
            target.setActualImageResource(drawableId);
        }

        @Override
        public FrescoOption newOption(int deviceDx, int deviceDy) {
            return new FrescoOption(deviceDx, deviceDy);
        }
    }

    public static class FrescoOption implements ImageLoaderWrapper.ImageOption {
        final int width;
        final int height;

        public FrescoOption(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
