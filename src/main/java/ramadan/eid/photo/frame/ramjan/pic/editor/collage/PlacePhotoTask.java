package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Posted to the UI thread: puts a decoded photo into an empty slot (0-based) and marks it used.
 */
class PlacePhotoTask implements Runnable {
	final PhotoCollageActivity activity;
	private final CollageImage image;
	private final int slot;

	PlacePhotoTask(PhotoCollageActivity activity, CollageImage image, int slot) {
		this.activity = activity;
		this.image = image;
		this.slot = slot;
	}

	@Override
	public void run() {
		activity.placePhoto(image, activity.slotOutline(slot));
		activity.collageView.markRectUsed(slot);
	}
}
