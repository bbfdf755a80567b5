package ramadan.eid.photo.frame.ramjan.pic.editor.collage.callbacks;

/**
 * Told by SaveTask where the picture with the chosen effect was written.
 */
public interface FilterCallback {

	public void onSaveComplete(String savedPath);

}
