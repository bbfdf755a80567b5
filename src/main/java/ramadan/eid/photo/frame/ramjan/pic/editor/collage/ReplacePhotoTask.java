package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Path;

/**
 * Posted to the UI thread: removes item and puts a decoded photo in its place.
 */
class ReplacePhotoTask implements Runnable {
	final PhotoCollageActivity activity;
	private final CollageImage item;
	private final CollageImage image;
	private final Path placement;

	ReplacePhotoTask(PhotoCollageActivity activity, CollageImage item, CollageImage image, Path placement) {
		this.activity = activity;
		this.item = item;
		this.image = image;
		this.placement = placement;
	}

	@Override
	public void run() {
		activity.collageView.removeItem(item);
		activity.placePhoto(image, placement);
	}
}
