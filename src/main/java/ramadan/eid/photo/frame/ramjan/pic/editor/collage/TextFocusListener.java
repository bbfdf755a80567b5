/*
 * Calls back into one PhotoTextEditActivity when the text field's focus changes; gaining focus
 * does nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

/**
 * Hides the keyboard when the text field loses focus.
 */
class TextFocusListener implements View.OnFocusChangeListener {
    final PhotoTextEditActivity activity;

    TextFocusListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus has an effect, so refocusing the field leaves the keyboard alone.
        if (!hasFocus) {
            activity.dismissKeyboard();
        }
    }
}
