/*
 * Handles taps in the folder list. Once folders are loaded, it marks the tapped folder selected,
 * fills the grid from its bucket id and clears needsLoad.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.AdapterView;

class FolderClickListener implements AdapterView.OnItemClickListener {
    final FolderGallery gallery;

    FolderClickListener(FolderGallery galleryy) {
        this.gallery = galleryy;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View roview, int pos, long long1) {
        if (this.gallery.loaded) {
            this.gallery.selectFolder(pos);
            this.gallery.loadImages(((FolderItem) this.gallery.folders.get(pos)).bucketId);
            // With needsLoad cleared, FolderListAdapter does not reload thumbnails on the redraw
            // that selectFolder requests.
            this.gallery.needsLoad = false;
        }
    }
}
