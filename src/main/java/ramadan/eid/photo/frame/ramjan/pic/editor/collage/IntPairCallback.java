package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Receives two int values; the first is named text1 but is an int.
 */
public interface IntPairCallback {
	void onRectChosen(int text1, int value);
}
