/*
 * Models a sticker bitmap centred on an origin point.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The constructor fixes the hit-test bounds and the draw position, and the matrix is reset to a
 * plain translation to the top-left corner. draw uses drawX and drawY, not the matrix, so
 * rotation, scale and the matrix do not change what it paints.
 */
public class StickerItem {
    public Bitmap bitmap;
    public RectF bounds = new RectF();
    public float bottom;
    public float drawX;
    public float drawY;
    public float left;
    public Matrix matrix = new Matrix();
    public Matrix inverseMatrix = new Matrix();
    public float originX;
    public float originY;
    private Paint paint = new Paint();
    public float right;
    public int rotation = 0;
    public float scale = 1.0f;
    public Boolean selected = Boolean.valueOf(false);
    public float top;
    public boolean visible = false;
    public int zOrder = 0;

    public StickerItem(Bitmap bitmap, float originX, float originY) {
        this.bitmap = bitmap;
        this.originX = originX;
        this.originY = originY;
        // The hit box is the drawn area, centred on the origin: a 100x60 bitmap at (200,150) gets
        // bounds 150..250 by 120..180.
        this.left = originX - (((float) bitmap.getWidth()) / 2.0f);
        this.top = originY - (((float) bitmap.getHeight()) / 2.0f);
        this.right = originX + (((float) bitmap.getWidth()) / 2.0f);
        this.bottom = originY + (((float) bitmap.getHeight()) / 2.0f);
        this.bounds.set(this.left, this.top, this.right, this.bottom);
        // drawX and drawY start equal to left and top.
        this.drawX = originX - (((float) bitmap.getWidth()) / 2.0f);
        this.drawY = originY - (((float) bitmap.getHeight()) / 2.0f);
        resetMatrix();
    }

    /**
     * Clears any transform and maps the bitmap's (0,0) to its top-left corner, for example
     * (150,120) for the 100x60 bitmap above.
     */
    public void resetMatrix() {
        this.matrix.reset();
        this.matrix.postTranslate(this.left, this.top);
    }

    public void draw(Canvas canvas) {
        // Anti-aliasing is set on the shared paint before each draw.
        this.paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(this.bitmap, this.drawX, this.drawY, this.paint);
        canvas.restore();
    }

    public Boolean containsPoint(float touchX, float touchY) {
        // Nothing in this class updates bounds after construction. RectF.contains counts the left
        // and top edges as inside and the right and bottom edges as outside.
        return Boolean.valueOf(this.bounds.contains(touchX, touchY));
    }
}
