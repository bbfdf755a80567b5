package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Where a tap on the collage canvas landed, in the canvas's screen coordinates.
 */
public class TouchInfo {
	private final float x;
	private final float y;

	TouchInfo(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
