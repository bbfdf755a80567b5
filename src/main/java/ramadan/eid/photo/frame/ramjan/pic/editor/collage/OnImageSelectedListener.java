/*
 * Callback that receives the file path of the image tapped in the gallery grid.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public interface OnImageSelectedListener {
	void onImageSelected(String str);
}
