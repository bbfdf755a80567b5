/*
 * On any focus change, whether focus is gained or lost, posts a ShowKeyboardTask to the text view,
 * so the keyboard request runs on a later pass of the message loop.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
	final PhotoCollageActivity activity;

	TextFocusChangeListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		activity.textStyleView.post(new ShowKeyboardTask(this));
	}
}
