/*
 * On every focus change, gained or lost alike, posts a FocusRunnable to the text view so it runs
 * after the current event finishes.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {

    final Pcecadnameacts activity;

    FocusChangeListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        activity.textView.post(new FocusRunnable(this));
    }
}
