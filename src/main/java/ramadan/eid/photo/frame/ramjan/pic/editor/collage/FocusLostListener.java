/*
 * Hides the soft keyboard through the editor whenever the watched view loses focus; gaining focus
 * does nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {

  final PhotoCollageActivity editor;

    FocusLostListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			editor.hideKeyboard();
        }

	}

}
