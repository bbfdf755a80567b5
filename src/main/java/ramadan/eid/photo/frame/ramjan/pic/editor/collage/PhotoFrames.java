package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * The photo frames: their drawable ids are the frame ids of the frame editor.
 */
public class PhotoFrames {
	public static int[] backgrounds = { R.drawable.photoframe1, R.drawable.photoframe2, R.drawable.photoframe3 };
	public static String keyPart;
}
