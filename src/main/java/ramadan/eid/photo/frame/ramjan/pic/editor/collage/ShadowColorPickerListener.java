/*
 * Stores the color picked in the color dialog as the text shadow color and applies it to the text
 * view; cancel does nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageActivity activity;

	ShadowColorPickerListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textShadowColor = color;
		// A radius of 0.01 gives a nearly sharp shadow, offset 3 pixels left and 3 pixels down.
		activity.textStyleView
				.setShadowLayer(0.01f, -3.0f, 3.0f, activity.textShadowColor);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
