/*
 * Task posted by FocusKeyboardListener that asks the input method service to show the soft
 * keyboard for the owner's activity's text editor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable{
	final FocusKeyboardListener owner;

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT.
     */
    @Override
    public void run()
    {
        ((InputMethodManager)owner.activity.getSystemService("input_method")).showSoftInput(owner.activity.textEditor, 1);
    }

    ShowKeyboardRunnable(FocusKeyboardListener focuskeyboardlistener)
    {
        this.owner = focuskeyboardlistener;
    }
}
