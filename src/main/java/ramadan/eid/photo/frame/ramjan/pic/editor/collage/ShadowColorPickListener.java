package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Text shadow colour picked in the colour dialog; kept for the shadow opacity bar.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditActivity activity;

    ShadowColorPickListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.previewText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
