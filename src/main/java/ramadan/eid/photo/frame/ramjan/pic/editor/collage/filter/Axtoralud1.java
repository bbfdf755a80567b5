/*
 * Draws one bitmap scaled to fit the view while keeping its aspect ratio, centred along the axis
 * that has room to spare. setBitmap stores the bitmap and requests a redraw. onDraw recomputes the
 * fitted rectangle on every pass and publishes its offsets in imageRect. getResultBitmap hands
 * back the stored bitmap as is.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Axtoralud1 extends View {

    private Bitmap bitmap;
    public RectF imageRect = new RectF();

    public Axtoralud1(Context context) {
        this(context, null);
    }

    public Axtoralud1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Axtoralud1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            int w = this.bitmap.getWidth();
            int h = this.bitmap.getHeight();
            float widthToHeightRatio = (float) w / h;
            // First fits to the view's width; if that makes the image taller than the view, it
            // refits to the height instead. Example: a 200 by 100 bitmap in a 400 by 400 view gets
            // height 200 and top 100, drawn at (0,100)-(400,300). A 100 by 200 bitmap would need
            // height 800, so it gets height 400, width 200 and left 100.
            float fittedHeight = getWidth() / widthToHeightRatio;
            float fittedWidth = getWidth();
            imageRect.top = (getHeight() - fittedHeight) / 2;
            imageRect.bottom = (getHeight() - fittedHeight) / 2;
            imageRect.left = 0;
            if (fittedHeight > getHeight()) {
                fittedHeight = getHeight();
                fittedWidth = getHeight() * widthToHeightRatio;
                imageRect.left = (getWidth() - fittedWidth) / 2;
                imageRect.right = (getWidth() - fittedWidth) / 2;
                imageRect.top = 0;
                imageRect.bottom = 0;
            }

            // Only left and top of imageRect feed the Rect; its size comes from fittedWidth and
            // fittedHeight.
            Rect r = new Rect((int) imageRect.left, (int) imageRect.top, (int) (fittedWidth + imageRect.left),
                    (int) (fittedHeight + imageRect.top));
            canvas.clipRect(r);
            canvas.drawBitmap(this.bitmap, null, r, null);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getResultBitmap() {
        return this.bitmap;
    }

}
