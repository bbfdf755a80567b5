/*
 * Opens RatingActivity for the tapped gallery entry.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ImageEntry;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryActivity owner;

    FileItemClickListener(GalleryActivity galleryActivity) {
        this.owner = galleryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.owner, RatingActivity.class);
        // The path goes two ways: into the shared static AppUtils.selectedImagePath and into the
        // "imgPath" extra. The position i must index the owner's imageList in the same order the
        // adapter shows.
        AppUtils.selectedImagePath = ((ImageEntry) this.owner.imageList.get(i)).getPath();
        intent.putExtra("imgPath", ((ImageEntry) this.owner.imageList.get(i)).getPath());
        this.owner.startActivity(intent);
    }
}
