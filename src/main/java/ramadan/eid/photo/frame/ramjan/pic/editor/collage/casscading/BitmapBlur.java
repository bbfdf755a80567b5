/*
 * Shrinks a bitmap, blurs it with RenderScript's intrinsic Gaussian blur, and returns the blurred
 * copy at the reduced size.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {

	@SuppressLint("NewApi")
	public static Bitmap blur(Context context,Bitmap sentBitmap, float radius) {
	    // Blurring at 40% size cuts the cost of the blur. A 1000x500 input is blurred and returned
	    // as 400x200, so callers get the smaller bitmap.
	    float scaleFactor = 0.40f;
	    Bitmap bitmap= Bitmap.createScaledBitmap(sentBitmap,Math.round(sentBitmap.getWidth() * scaleFactor),
	            Math.round(sentBitmap.getHeight() * scaleFactor), false);
	    Bitmap outputBitmap = Bitmap.createBitmap(bitmap);

	    RenderScript rs = RenderScript.create(context);

	    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
	    Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
	    Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
	    // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
	    theIntrinsic.setRadius(radius);
	    theIntrinsic.setInput(tmpIn);
	    theIntrinsic.forEach(tmpOut);
	    tmpOut.copyTo(outputBitmap);
	    // Each call creates a new RenderScript context, so every allocation and the context are
	    // destroyed before the method returns.
	    tmpIn.destroy();
	    tmpOut.destroy();
	    theIntrinsic.destroy();
	    rs.destroy();

	    return outputBitmap;
	}


}
