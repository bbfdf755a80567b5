/*
 * Closes its dialog and opens ImagePickerActivity with request code 105, so the picked image comes
 * back to the editor's onActivityResult under that code.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener {

    final PhotoCollageActivity editor;

    private final Dialog dialog;

    OpenGalleryListener(PhotoCollageActivity activity, Dialog dialog) {

        super();
        editor=activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        editor.startActivityForResult(new Intent(editor, ImagePickerActivity.class), 105);
    }

}
