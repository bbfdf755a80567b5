/*
 * On a grid tap, passes the path at that position in imagePaths to the gallery's listener;
 * positions line up because the grid adapter counts imagePaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final FolderGallery gallery;

    GridItemClickListener(FolderGallery galleryy) {
        this.gallery = galleryy;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View roview, int pos, long long1) {
        gallery.listener.onImageSelected((String) this.gallery.imagePaths.get(pos));
    }
}
