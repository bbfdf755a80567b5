/*
 * Applies the color picked in the color dialog directly to the text view's text color without
 * storing it on the activity; cancel does nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageActivity activity;

	TextColorPickerListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textStyleView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
