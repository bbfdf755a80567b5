package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Receives a mode and the chosen slot (1-based) of the collage canvas.
 */
public interface IntPairCallback {
	void onRectChosen(int mode, int rectIndex);
}
