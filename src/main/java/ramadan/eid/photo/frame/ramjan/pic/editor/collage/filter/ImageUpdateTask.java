/*
 * Applies one finished render to its ImageView on the UI thread, where LoaderThread posts it
 * through runOnUiThread. It hides the loading view, then shows the bitmap or, when the render gave
 * null, the owner's placeholder resource if one is set.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageUpdateTask implements Runnable {
	Bitmap bitmap;
	ImageView imageView;
	View placeholderView;
	final FilterImageLoader owner;

	public ImageUpdateTask(FilterImageLoader owner, Bitmap bitmap, ImageView imageView, View placeholderView) {
		super();
		this.owner = owner;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.placeholderView = placeholderView;
	}

	@Override
	public void run() {
		try {
			if (placeholderView != null) {
				placeholderView.setVisibility(View.GONE);
			}
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else {
				if (owner.placeholderRes != 0) {
					imageView.setImageResource(owner.placeholderRes);
				}
			}
		} catch (OutOfMemoryError error) {
			// On OutOfMemoryError the bitmap is recycled and a garbage collection is requested.
			if (bitmap != null) {
				bitmap.recycle();
			}
			bitmap = null;
			System.gc();
			error.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
