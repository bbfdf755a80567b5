/*
 * Runnable used for the initial folder choice, which smooth-scrolls the gallery's folder list to
 * the index it was given at construction.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

class ScrollToSelectedTask implements Runnable {
    final FolderGallery gallery;
    private final int position;

    ScrollToSelectedTask(FolderGallery galleryy, int i) {
        this.gallery = galleryy;
        this.position = i;
    }

    @Override
    public void run() {
        this.gallery.folderList.smoothScrollToPosition(this.position);
    }
}
