package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item on a StickerView. The matrix places the item's (0, 0, width, height) box on the view.
 */
public abstract class Sticker {

    Matrix matrix = new Matrix();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {
    }
}
