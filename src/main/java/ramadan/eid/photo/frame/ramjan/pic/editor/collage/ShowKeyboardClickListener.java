/*
 * Highlights the keyboard button, resets the other six toolbar buttons and toggles the soft
 * keyboard through InputMethodManager.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

    ShowKeyboardClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {

		// Unlike the panel listeners, this one neither calls finishTextEditing nor changes panel
		// visibility, so the current panel stays as it is.
		editor.keyboardButton.setBackgroundResource(R.color.backpintpaint);
		editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);

		editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
		InputMethodManager mgr = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
        // second click closes it.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

}
