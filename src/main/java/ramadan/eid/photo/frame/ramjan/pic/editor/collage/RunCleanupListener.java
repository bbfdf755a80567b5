/*
 * Click handler that calls the owning GalleryActivity's runCleanup.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class RunCleanupListener implements View.OnClickListener {
    final GalleryActivity owner;

    RunCleanupListener(GalleryActivity galleryActivity) {
        this.owner = galleryActivity;
    }

    @Override
    public void onClick(View v) {
        this.owner.runCleanup();
    }
}
