/*
 * Runnable that smooth-scrolls the gallery's folder list to a fixed position; selectFolder posts
 * it so it runs after the pending refresh.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

class ScrollToPositionTask implements Runnable {
    final FolderGallery gallery;
    private final int position;

    ScrollToPositionTask(FolderGallery galleryy, int i) {
        this.gallery = galleryy;
        this.position = i;
    }

    @Override
    public void run() {
        gallery.folderList.smoothScrollToPosition(this.position);
    }
}
