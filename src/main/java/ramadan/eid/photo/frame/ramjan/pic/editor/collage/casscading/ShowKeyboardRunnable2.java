/*
 * Asks the input method manager to show the soft keyboard for the activity's edit text.
 * TextFocusListener posts it so the request runs after the focus change completes.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable2 implements Runnable {

final TextFocusListener listener;

ShowKeyboardRunnable2(TextFocusListener textFocusListener){
	listener=textFocusListener;
}
	@Override
	public void run() {
		((InputMethodManager)listener.activity.getSystemService("input_method")).showSoftInput(listener.activity.editText,InputMethodManager.SHOW_IMPLICIT);
	}

}
