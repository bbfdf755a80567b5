/*
 * Cancels the dialog it was given when the view it is attached to is clicked.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

private final Dialog dialog;

DialogCancelListener(PhotoCollageActivity activity, Dialog dialog) {
		
		super();
		editor=activity;
		this.dialog = dialog;
	}
	public void onClick(View v) {

        // It calls cancel rather than dismiss, so the dialog's cancel listener, if one is set,
        // also runs.
        dialog.cancel();
    }

}
