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

	/** The rectangular slots of the collage layouts (300 x 300): [slot][left, top, right, bottom]. */
	private static final float[][][] COLLAGE_SLOTS = {
			{ { 10, 10, 145, 290 }, { 155, 10, 290, 290 } },
			{ { 10, 10, 290, 145 }, { 10, 155, 290, 290 } },
			{ { 10, 10, 97, 290 }, { 107, 10, 193, 290 }, { 203, 10, 290, 290 } },
			{ { 10, 10, 290, 97 }, { 10, 107, 290, 193 }, { 10, 203, 290, 290 } },
			{ { 10, 10, 145, 145 }, { 155, 10, 290, 145 }, { 10, 155, 145, 290 }, { 155, 155, 290, 290 } },
			{ { 10, 10, 145, 290 }, { 155, 10, 290, 145 }, { 155, 155, 290, 290 } },
			{ { 10, 10, 290, 145 }, { 10, 155, 145, 290 }, { 155, 155, 290, 290 } },
			{ { 10, 10, 145, 145 }, { 10, 155, 145, 290 }, { 155, 10, 290, 290 } },
			{ { 10, 10, 145, 145 }, { 155, 10, 290, 145 }, { 10, 155, 290, 290 } },
			{ { 10, 10, 97, 145 }, { 107, 10, 193, 145 }, { 203, 10, 290, 145 }, { 10, 155, 97, 290 },
					{ 107, 155, 193, 290 }, { 203, 155, 290, 290 } } };

	/** frameId is a PhotoFrames.backgrounds or CollageData.collageIds entry; any other id has no slots. */
	public static float[][][] getPaths(int frameId) {
		for (int i = 0; i < PhotoFrames.backgrounds.length; i++) {
			if (PhotoFrames.backgrounds[i] == frameId) {
				return PATHS[i];
			}
		}
		for (int i = 0; i < CollageData.collageIds.length; i++) {
			if (CollageData.collageIds[i] == frameId) {
				float[][][] paths = new float[COLLAGE_SLOTS[i].length][][];
				for (int j = 0; j < paths.length; j++) {
					float[] r = COLLAGE_SLOTS[i][j];
					paths[j] = new float[][] { { r[0], r[1] }, { r[2], r[1] }, { r[2], r[3] }, { r[0], r[3] } };
				}
				return paths;
			}
		}
		return new float[0][][];
	}
}
