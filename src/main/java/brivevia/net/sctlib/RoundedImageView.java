/*
 * Clips each frame of the view, background included, to a rounded rectangle of the view's current
 * size, with 8 dp corners.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn with rounded corners (its background included), used for the card and
 * e-banking choices.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels: on a screen with density 2.0 the radius is 8 × 2.0 = 16 px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt on every draw because the size can change between frames; reusing
        // the two fields avoids allocating while drawing.
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        // Restoring to the saved count removes the clip, so it does not affect drawing that comes
        // after this view.
        canvas.restoreToCount(save);
    }
}
