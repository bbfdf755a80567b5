/*
 * Closes the dialog it was built with when clicked. The editor reference is kept but plays no part
 * in the click.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {

    final PhotoCollageActivity editor;

    private final Dialog dialog;

    DismissDialogListener2(PhotoCollageActivity collageEditorActivity, Dialog d) {
        editor = collageEditorActivity;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
