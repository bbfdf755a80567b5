/*
 * Sticker backed by a Drawable. Its size is the drawable's intrinsic size, and draw paints it at
 * that size through the sticker's matrix. Moving, scaling or rotating the sticker therefore only
 * changes the matrix, never the drawable's bounds.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class StickerDrawable extends Sticker {

    private Drawable drawable;
    private Rect realBounds;

    public StickerDrawable(Drawable drawable) {

        this.drawable = drawable;
        matrix = new Matrix();
        // getWidth and getHeight read the drawable, so it must already be assigned, as it is
        // above. The bounds are computed once and then reused by every draw.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {

        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {

        // save and restore keep the matrix from affecting whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);// apply matrix to canvas
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {

        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {

        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {

        super.release();

        if (drawable != null) {

            drawable = null;
        }
    }
}
