/*
 * Handles the confirm button of a delete dialog: it removes the stored target from the editor's
 * collageView, requests a redraw, then closes the dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

/**
 * ConfirmDeleteListener.java
 *
 * Listens for button click in the delete confirmation dialog.
 */
class ConfirmDeleteListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Object target;
    final PhotoTextEditActivity editor;

    ConfirmDeleteListener( PhotoTextEditActivity editor, final Object target, final Dialog dialog) {
    	this.editor = editor;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        editor.collageView.removeItem(target);
        // Removing the item does not repaint the view; invalidate schedules the redraw so the item
        // disappears from the screen.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
