/*
 * Asks the input method manager to show the soft keyboard for the activity's text view;
 * TextFocusChangeListener posts it, so it runs after the focus change has been handled.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
	final TextFocusChangeListener listener;

	ShowKeyboardTask(TextFocusChangeListener textFocusChangeListener) {
		this.listener = textFocusChangeListener;
	}

	/**
	 * With SHOW_IMPLICIT the system may decline to show the keyboard.
	 */
	@Override
	public void run() {
		((InputMethodManager) this.listener.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(listener.activity.textStyleView, InputMethodManager.SHOW_IMPLICIT);
	}
}
