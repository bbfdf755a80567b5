/*
 * Handles the color picker for the text shadow. OK stores the chosen color in shadowColor, where
 * the alpha slider reads it later, and applies it immediately with that color's own alpha. Cancel
 * changes nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    ShadowColorListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.shadowColor = color;
        this.activity.editText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
