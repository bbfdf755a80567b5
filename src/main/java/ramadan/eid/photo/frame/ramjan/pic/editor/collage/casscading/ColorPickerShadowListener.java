/*
 * Colour picker callback that stores the chosen shadow colour and draws the text editor's shadow
 * in it.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerShadowListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onOk(AmbilWarnaDialog coloradialog, int i)
    {
        activity.textShadowColor = i;
        
        // A near-zero radius gives a hard shadow, offset 3 px to the left and 3 px down.
        activity.textEditor.setShadowLayer(0.01f, -3f, 3f, i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog coloradialog)
    {
    }

    ColorPickerShadowListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
