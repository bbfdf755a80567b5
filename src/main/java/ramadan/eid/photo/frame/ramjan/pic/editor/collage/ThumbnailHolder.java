package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * The icons of the frame strip, in the order of Xpoetrasajf1.backgrounds: each frame shows itself.
 */
public class ThumbnailHolder {
	public static int[] thumbs = Xpoetrasajf1.backgrounds;
}
