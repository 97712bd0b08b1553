/*
 * Picasso transformation that redraws a bitmap into a new one of the same size through a bitmap
 * shader, filling only an inset rounded rectangle.
 */
package com.soldedor.midasprincipal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image's corners with the given radius, leaving margin
 * pixels of transparent border (the profile pictures use radius 50, margin 4).
 */
public class RoundedTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedTransformation(final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The rectangle is inset by margin on every side. A 200x200 source with margin 4 fills 4
        // to 196 on both axes, and the pixels outside stay transparent in the new ARGB_8888
        // bitmap.
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so each radius and margin pair gets its own entry.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
