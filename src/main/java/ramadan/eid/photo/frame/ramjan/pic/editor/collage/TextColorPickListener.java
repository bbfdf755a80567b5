package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Text colour picked in the colour dialog of the text dialog.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditActivity activity;

    TextColorPickListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.previewText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
