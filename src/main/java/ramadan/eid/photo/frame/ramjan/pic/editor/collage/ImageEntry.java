package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * One saved creation listed by GalleryActivity.
 */
public class ImageEntry {
	private final String path;

	ImageEntry(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
