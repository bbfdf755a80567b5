/*
 * Holds one gallery folder: its bucket display name, the path of the newest image used as its
 * thumbnail, the bucket id used to query its images, and the selection flag that the list adapter
 * draws.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public class FolderItem {

	final FolderGallery gallery;
	String firstPath;
	String bucketName;
	public String bucketId;

	private boolean selected;

	public FolderItem(FolderGallery galleryy) {
		this.gallery=galleryy;
	}

	public void setBucketName(String bucketNamee) {
		bucketName = bucketNamee;
	}

	public String getBucketName() {
		return this.bucketName;
	}

	public void setFirstPath(String firstPathe) {
		this.firstPath = firstPathe;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selectedd) {
		this.selected = selectedd;
	}
}
