package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A picture on the collage canvas: a photo in a slot (kept with its source file, so it can be
 * edited, replaced or flipped) or an overlay (a sticker or a rendered text).
 */
public class CollageImage extends CollageItem {
	private boolean overlay;
	private RectF bounds;
	private String path;

	public CollageImage(Bitmap bitmap, Resources res) {
		super(bitmap);
	}

	/** Overlays get the delete dialog when tapped; photos get the edit/replace/flip dialog. */
	public boolean isOverlay() {
		return overlay;
	}

	public void setOverlay(boolean overlay) {
		this.overlay = overlay;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	public void setSourcePath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/** The outline of the slot the photo fills. */
	public Path getPlacement() {
		return placement;
	}
}
