package ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar;

public class ToolbarConstants {
	/**
	 * Side in pixels of the square a picked background colour is painted on.
	 */
	public static int size = 512;
}
