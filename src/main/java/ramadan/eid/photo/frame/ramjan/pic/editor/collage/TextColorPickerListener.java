package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {
	final PhotoCollageActivity activity;

	TextColorPickerListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void a(a dialog, int color) {
		// Applies the picked color to the text. The other callback does nothing.
		activity.textStyleView.setTextColor(color);
	}

	@Override
	public void a(a dialog) {}
}
