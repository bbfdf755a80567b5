/*
 * Receives the colour picker's result for the text background: on OK it records the colour in
 * textBackgroundColor and paints the text view's background with it.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcecadnameacts activity;

    BackgroundColorPickerListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }

    /**
     * Cancel changes nothing.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
