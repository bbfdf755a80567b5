/*
 * Applies an AmbilWarna picker result to textEditor's background and records it in the owner's
 * textBackgroundColor field. Cancel does nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames owner;

    BackgroundColorListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int colr) {
        // The field is set first, so it agrees with the view once both lines have run.
        this.owner.textBackgroundColor = colr;
        this.owner.textEditor.setBackgroundColor(colr);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
