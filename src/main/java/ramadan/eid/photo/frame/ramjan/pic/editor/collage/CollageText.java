/*
 * Renders a string, possibly of several lines, into its own ARGB bitmap so the canvas can draw,
 * move and scale it like any other item. The constructor passes a null bitmap to CollageItem and
 * fills it at once through render. Each setter that changes the look renders again and replaces
 * the bitmap.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A text on the collage canvas, rendered line by line in its font, size and colour.
 */
public class CollageText extends CollageItem {
	private final String text;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean centered;

	/** fontPath is a file or asset path (FontLoader); null keeps the default font. */
	public CollageText(String text, String fontPath, int size, int color, String hexColor, Resources res, Context context) {
		super(null);
		this.text = text;
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setTypeface(FontLoader.loadTypeface(context, fontPath));
		render();
	}

	public void setCentered(boolean centered) {
		this.centered = centered;
		render();
	}

	public void setUnderline(boolean underline) {
		paint.setUnderlineText(underline);
		render();
	}

	private void render() {
		// split drops trailing empty strings, so trailing newlines add no height, while an empty
		// text still gives one line.
		String[] lines = text.split("\n");
		// Starting at 1 keeps the bitmap at least one pixel wide when every line is empty.
		float width = 1;
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		float lineHeight = paint.getFontSpacing();
		// The height is one font spacing per line. For example, two lines at 40 px spacing give an
		// 80 px tall bitmap.
		bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < lines.length; i++) {
			// Centring shifts a line by half the leftover width. For example, a 120 px line in a
			// 200 px bitmap starts at x = 40.
			float x = centered ? (width - paint.measureText(lines[i])) / 2 : 0;
			// ascent is negative, so subtracting it puts the first baseline low enough for the
			// tallest glyphs to touch the top edge.
			canvas.drawText(lines[i], x, i * lineHeight - paint.ascent(), paint);
		}
	}
}
