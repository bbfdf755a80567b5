package ramadan.eid.photo.frame.ramjan.pic.editor.collage.bluereffect;

/**
 * Told when an editing step has finished.
 */
public interface EditorCallback {
	void onFinished();
}
