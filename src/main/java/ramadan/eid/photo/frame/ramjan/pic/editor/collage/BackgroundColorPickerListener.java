/*
 * Takes the color picked in the AmbilWarna dialog, stores it as the activity's text background
 * color and paints the text view's background with it; cancel changes nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageActivity activity;

	BackgroundColorPickerListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textBackgroundColor = color;
		activity.textStyleView.setBackgroundColor(activity.textBackgroundColor);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
