/*
 * Opens the soft keyboard for the activity's text view, reached through the FocusChangeListener
 * that owns this Runnable.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class FocusRunnable implements Runnable {

    final FocusChangeListener owner;

    FocusRunnable(FocusChangeListener owner) {
        this.owner = owner;
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT, an implicit show request.
     */
    @Override
    public void run() {
        ((InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(owner.activity.textView, 1);
    }
}
