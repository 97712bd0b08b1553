/*
 * Acts as a drawable that Picasso fills in later. It starts as a transparent ColorDrawable and
 * swaps its wrapped drawable in the Target callbacks, showing the placeholder, the error drawable
 * or the loaded bitmap. When Picasso passes null, it falls back to transparent. Every swap calls
 * invalidateSelf so the host view redraws.
 */
package com.soldedor.midasprincipal.util.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.drawable.DrawableWrapper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PicassoTargetDrawable extends DrawableWrapper implements Target {
    private Context context;

    public PicassoTargetDrawable(Context context) {
        super(new ColorDrawable(Color.TRANSPARENT));

        this.context = context.getApplicationContext();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        setWrappedDrawable(errorDrawable != null ? errorDrawable : new ColorDrawable(Color.TRANSPARENT));

        invalidateSelf();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // A new BitmapDrawable has empty bounds and would draw nothing, so it copies the wrapper's
        // current bounds before the swap.
        drawable.setBounds(getBounds());
        setWrappedDrawable(drawable);
        this.context = null; // release the context reference.

        invalidateSelf();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        setWrappedDrawable(placeHolderDrawable != null ? placeHolderDrawable : new ColorDrawable(Color.TRANSPARENT));

        invalidateSelf();
    }
}
