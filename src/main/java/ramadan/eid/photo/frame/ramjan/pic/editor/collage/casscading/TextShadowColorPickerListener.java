/*
 * Colour picker callback that stores the chosen colour in textShadowColor and draws the text
 * editor's shadow with it.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onOk(AmbilWarnaDialog coloradialog, int i)
    {
        activity.textShadowColor = i;
        // Hard shadow: radius 0.01, offset 3 px to the left and 3 px down.
        activity.textEditor.setShadowLayer(0.01f, -3f, 3f, i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog coloradialog)
    {
    }

    TextShadowColorPickerListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
