package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * An item of the collage canvas: a bitmap drawn through its matrix and, when it fills a slot,
 * clipped to the slot's outline (its placement). Draggable items can be moved and scaled by touch.
 */
public class CollageItem {
	Bitmap bitmap;
	Matrix matrix = new Matrix();
	Path placement;
	boolean draggable = true;
	boolean selected;

	CollageItem(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * With an outline the bitmap covers the outline's bounds and is clipped to it; without one it
	 * fits inside rect. Either way it is centred.
	 */
	void place(RectF rect, Path outline) {
		placement = outline;
		RectF target = new RectF(rect);
		if (outline != null) {
			outline.computeBounds(target, true);
		}
		float scaleX = target.width() / bitmap.getWidth();
		float scaleY = target.height() / bitmap.getHeight();
		moveTo(target.centerX(), target.centerY(), outline != null ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY));
	}

	/** Draws the bitmap at the given scale, centred on (x, y). */
	void moveTo(float x, float y, float scale) {
		matrix.setScale(scale, scale);
		matrix.postTranslate(x - bitmap.getWidth() * scale / 2, y - bitmap.getHeight() * scale / 2);
	}

	/** The bitmap's drawn area, or the placement outline's when there is one. */
	boolean contains(float x, float y) {
		RectF area = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(area);
		if (placement == null) {
			return area.contains(x, y);
		}
		placement.computeBounds(area, true);
		Region region = new Region();
		region.setPath(placement, new Region((int) area.left, (int) area.top, (int) area.right, (int) area.bottom));
		return region.contains((int) x, (int) y);
	}

	void draw(Canvas canvas, Paint paint) {
		canvas.save();
		if (placement != null) {
			canvas.clipPath(placement);
		}
		canvas.drawBitmap(bitmap, matrix, paint);
		canvas.restore();
	}
}
