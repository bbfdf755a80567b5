/*
 * Applies the picked colour as the text view's shadow and records it in textShadowColor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcecadnameacts activity;

    ShadowColorPickerListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // A radius of 0.01 gives a sharp shadow, since 0 would remove it; the shadow sits 3 px
        // left and 3 px down.
        activity.textView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
