package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Frame data of the frame editor: the texture thumbnails (txtpltfont = pick a colour) and each
 * slot's position.
 */
public class ConfigHolder {
	public static int[] thumbnailIds = { R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02,
			R.drawable.texturebackgrounds03, R.drawable.txtpltfont };

	/** The top-left corner of each slot of the frame, in frame bitmap pixels: [slot][left, top]. */
	public float[][] getRectPoints(int frameId) {
		float[][][] paths = LayoutPathProvider.getPaths(frameId);
		float[][] points = new float[paths.length][];
		for (int i = 0; i < paths.length; i++) {
			points[i] = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
			for (float[] point : paths[i]) {
				points[i][0] = Math.min(points[i][0], point[0]);
				points[i][1] = Math.min(points[i][1], point[1]);
			}
		}
		return points;
	}
}
