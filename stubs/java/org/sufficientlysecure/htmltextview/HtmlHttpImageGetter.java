// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), not served by the registry:
// gives Html.fromHtml an empty drawable for each <img> and fills it in once the image has been
// downloaded over HTTP(S), scaled to the text view's width.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView container) {
        this.container = container;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable drawable = new UrlDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) return;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        drawable.set(new BitmapDrawable(container.getResources(), bitmap));
                        // lay the text out again now that the image has a size
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return drawable;
    }

    private class UrlDrawable extends BitmapDrawable {
        private Drawable image;

        void set(Drawable d) {
            image = d;
            int width = d.getIntrinsicWidth(), height = d.getIntrinsicHeight();
            int max = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (max > 0 && width > max) {
                height = height * max / width;
                width = max;
            }
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) image.draw(canvas);
        }
    }
}
