/*
 * Colour picker callback that applies the chosen colour to the text editor's text at once. The
 * colour is not stored on the activity.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onOk(AmbilWarnaDialog coloradialog, int i)
    {
        activity.textEditor.setTextColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog coloradialog)
    {
    }

    TextColorPickerListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
