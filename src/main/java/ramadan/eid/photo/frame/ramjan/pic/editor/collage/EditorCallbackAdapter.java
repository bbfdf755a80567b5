/*
 * Implements EditorCallback with an empty onFinished, so the finish notification triggers no
 * action; the activity reference is stored only.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.bluereffect.EditorCallback;

class EditorCallbackAdapter implements EditorCallback {
	final PhotoCollageActivity activity;

	EditorCallbackAdapter(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onFinished() {}
}
