/*
 * Stores a colour picked in the colour picker in shared preferences, under color_2 when the editor
 * is in shape colour mode and under color_1 otherwise.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

  final PhotoCollageActivity editor;

  private final SharedPreferences preferences;

	ColorSaveListener(PhotoCollageActivity activity, SharedPreferences preferences) {
		
		super();
		editor=activity;
		this.preferences = preferences;
	}

    @Override
    public void onOk(AmbilWarnaDialog pickerDialog, int color) {
        if (editor.isShapeColorMode) {
            SharedPreferences.Editor prefsEditor2 = preferences.edit();
            prefsEditor2.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before the picker callback
            // returns.
            prefsEditor2.commit();
        }else{
            SharedPreferences.Editor prefsEditor2 = preferences.edit();
            prefsEditor2.putInt("color_1", color);
            prefsEditor2.commit();
            // Only the color_1 path also sets the collage view's draw colour at once.
            editor.collageView.setDrawColor(color);

        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
