/*
 * Applies the color picked in the dialog as the scrapbook text field's text color. Unlike the
 * background picker it stores nothing on the activity, and cancelling leaves the text as it was.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

class TextColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    TextColorPickerListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.editText.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    final Pcescrapbokcollagenams activity;
}
