/*
 * Any scroll state change in the folder list, including coming to rest, sets needsLoad, so the row
 * binds that follow load thumbnails again.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.widget.AbsListView;

class GalleryScrollListener implements AbsListView.OnScrollListener {
    final FolderGallery gallery;

    GalleryScrollListener(FolderGallery galleryy) {
        this.gallery = galleryy;
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int scrollState) {
        gallery.needsLoad = true;
    }

    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
