package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * The slot outlines of each frame, in the frame bitmap's pixels: [slot][point][x, y]. They are the
 * transparent holes of the frame drawables (300 x 400, drawable-nodpi).
 */
public class LayoutPathProvider {
	private static final float[][][][] PATHS = {
			{ { { 30, 30 }, { 270, 30 }, { 270, 190 }, { 30, 190 } },
					{ { 30, 210 }, { 270, 210 }, { 270, 370 }, { 30, 370 } } },
			{ { { 150, 30 }, { 270, 200 }, { 150, 370 }, { 30, 200 } } },
			{ { { 30, 30 }, { 145, 30 }, { 145, 190 }, { 30, 190 } },
					{ { 155, 30 }, { 270, 30 }, { 270, 190 }, { 155, 190 } },
					{ { 150, 210 }, { 270, 370 }, { 30, 370 } } } };

	/** frameId is an Xpoetrasajf1.backgrounds entry; any other id has no slots. */
	public static float[][][] getPaths(int frameId) {
		for (int i = 0; i < Xpoetrasajf1.backgrounds.length; i++) {
			if (Xpoetrasajf1.backgrounds[i] == frameId) {
				return PATHS[i];
			}
		}
		return new float[0][][];
	}
}
