package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * The icons of the frame strip, in the order of PhotoFrames.backgrounds: each frame shows itself.
 */
public class ThumbnailHolder {
	public static int[] thumbs = PhotoFrames.backgrounds;
}
