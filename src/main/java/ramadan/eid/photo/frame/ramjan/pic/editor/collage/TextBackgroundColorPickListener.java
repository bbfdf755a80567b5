package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Text background colour picked in the colour dialog; kept for the opacity bar.
 */
class TextBackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditActivity activity;

    TextBackgroundColorPickListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.previewText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
