/*
 * Applies the color chosen in the picker dialog as the scrapbook text field's background and keeps
 * it in activity.textBackgroundColor; cancelling the dialog changes neither.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

class BackgroundColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    BackgroundColorPickerListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.editText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    final Pcescrapbokcollagenams activity;
}
