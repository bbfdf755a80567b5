/*
 * Highlights tabButton1, clears the other buttons and asks the input method manager to toggle the
 * soft keyboard for the window.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class KeyboardToggleListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    KeyboardToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only tabButton1 gets the highlight colour. Unlike the other tabs, it neither calls
        // hideKeyboard nor changes any grid.
        activity.tabButton1.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // SHOW_FORCED is the flag used when the toggle shows the keyboard. HIDE_IMPLICIT_ONLY lets
        // it hide only a keyboard that was not shown explicitly, and one shown with SHOW_FORCED
        // stays until it is hidden explicitly.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService( Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
