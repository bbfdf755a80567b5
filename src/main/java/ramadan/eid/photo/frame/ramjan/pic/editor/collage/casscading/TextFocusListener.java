/*
 * On every focus change, whether focus is gained or lost, posts a ShowKeyboardRunnable2 to the
 * edit text so the keyboard request runs after the current event.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Pcescrapbokcollagenams activity;

    TextFocusListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onFocusChange(View arg0, boolean hasFocus) {
        activity.editText.post(new ShowKeyboardRunnable2(this));
    }
}
