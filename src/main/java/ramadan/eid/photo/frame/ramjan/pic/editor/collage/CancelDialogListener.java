/*
 * Button listener whose click dismisses the dialog passed to its constructor; it has no other
 * effect on the editor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

/**
 * CancelDialogListener.java
 *
 * Listens for cancellation dialog button.
 */
class CancelDialogListener implements View.OnClickListener {
    private final Dialog dialog;
	final PhotoTextEditActivity editor;

	CancelDialogListener( final PhotoTextEditActivity editor, final Dialog dialog)
    {
        this.editor = editor;
		this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
