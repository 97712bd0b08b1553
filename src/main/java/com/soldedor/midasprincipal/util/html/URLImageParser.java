package com.soldedor.midasprincipal.util.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Image getter for Html.fromHtml: each img source is fetched with Picasso into a drawable that
 * fills in when the picture arrives, and the container view is redrawn then. The question screens
 * run their HTML through it so that the pictures are already cached when the WebView shows them.
 */
public class URLImageParser implements Html.ImageGetter {
    View container;
    Context context;
    /**
     * Picasso holds its targets weakly; they are kept here until this parser is dropped.
     */
    List<PicassoTargetDrawable> targets = new ArrayList<>();

    public URLImageParser(View container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        PicassoTargetDrawable drawable = new PicassoTargetDrawable(context) {
            @Override
            public void invalidateSelf() {
                super.invalidateSelf();
                if (container != null) {
                    container.invalidate();
                }
            }
        };
        if (source != null && source.trim().length() > 0) {
            targets.add(drawable);
            Picasso.with(context).load(source.trim()).into(drawable);
        }
        return drawable;
    }
}
