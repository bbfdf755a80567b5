/*
 * Click listener for information dialogs: it dismisses the dialog it was built with and does
 * nothing else.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

/**
 * DismissDialogListener.java
 *
 * Listens for button click in various information dialogs.
 */
class DismissDialogListener implements View.OnClickListener {

    private final Dialog dialog;
	final PhotoTextEditActivity editor;

    /**
     * The editor argument is kept in a field, but onClick works only with the dialog.
     */
    DismissDialogListener( PhotoTextEditActivity photoTextEditActivity, final Dialog dialog) {
        this.editor = photoTextEditActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
