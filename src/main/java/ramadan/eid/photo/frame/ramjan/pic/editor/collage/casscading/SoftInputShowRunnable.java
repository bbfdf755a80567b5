/*
 * Runnable posted by TextFocusChangeListener that asks the input method manager to show the soft
 * keyboard for the editor's text field. SHOW_IMPLICIT makes this a request rather than a forced
 * show.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.inputmethod.InputMethodManager;

class SoftInputShowRunnable implements Runnable {

    SoftInputShowRunnable(TextFocusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        InputMethodManager imm = (InputMethodManager) listener.editor
                .getSystemService(Pcephotoeditornameca.INPUT_METHOD_SERVICE);
        imm.showSoftInput(listener.editor.editText, InputMethodManager.SHOW_IMPLICIT);
    }

    final TextFocusChangeListener listener;
}
