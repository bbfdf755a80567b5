/*
 * Click handler for a GalleryActivity dialog button that only dismisses the dialog it was given;
 * the owner reference plays no part.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener5 implements View.OnClickListener {
    private final Dialog dialog;
    final GalleryActivity owner;

    DialogDismissListener5(GalleryActivity galleryActivity, Dialog dialog) {
        this.owner = galleryActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
