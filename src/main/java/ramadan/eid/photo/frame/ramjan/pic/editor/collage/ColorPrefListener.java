/*
 * Receives the color chosen in an AmbilWarnaDialog and stores it in shared preferences, with the
 * editor's useSecondColor flag choosing the key.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * ColorPrefListener.java
 *
 * Listens for color selection from the color picker.
 */
class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    private final SharedPreferences prefs;
	final PhotoTextEditActivity editor;

    ColorPrefListener( PhotoTextEditActivity editor, final SharedPreferences prefs)
    {
    	this.editor = editor;
    	this.prefs = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is set, the color is only saved under "color_2"; otherwise it is
        // saved under "color_1" and also applied to collageView as the draw color. commit writes
        // synchronously on the calling thread.
        if (editor.useSecondColor) {
            SharedPreferences.Editor ed = prefs.edit();
            ed.putInt("color_2", color);
            ed.commit();
        } else {
            SharedPreferences.Editor ed = prefs.edit();
            ed.putInt("color_1", color);
            ed.commit();

            editor.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing to do on cancel
    }
}
