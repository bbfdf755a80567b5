/*
 * Colour picker callback that stores the chosen colour as the activity's textBackgroundColor and
 * paints the text editor's background with it.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onOk(AmbilWarnaDialog coloradialog, int i)
    {
        // The colour is stored before it is applied, so later reads of textBackgroundColor see the
        // new choice.
        activity.textBackgroundColor = i;
        activity.textEditor.setBackgroundColor(i);
    }

    /**
     * Cancelling changes nothing.
     */
    @Override
    public void onCancel(AmbilWarnaDialog coloradialog)
    {
    }

    BackgroundColorPickerListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
