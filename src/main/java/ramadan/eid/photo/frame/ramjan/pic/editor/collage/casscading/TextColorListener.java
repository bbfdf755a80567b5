/*
 * On OK, applies the picked ARGB color to textEditor's text. Unlike BackgroundColorListener, it
 * stores no field. Cancel leaves the text unchanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames owner;

    TextColorListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int colr) {
        // colr is the packed ARGB int that the dialog returns.
        this.owner.textEditor.setTextColor(colr);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
