/*
 * Click handler for the keyboard tool. It marks keyboardIcon as selected, resets the other six
 * icons and toggles the soft keyboard.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class ToggleKeyboardListener implements android.view.View.OnClickListener
{
    final Pcephotoeditornameca activity;

    /**
     * getSystemService("input_method") returns the InputMethodManager. toggleSoftInput(2, 1)
     * passes SHOW_FORCED for showing and HIDE_IMPLICIT_ONLY for hiding, so the keyboard switches
     * between shown and hidden under those flags.
     */
    @Override
    public void onClick(View view)
    {
        activity.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.borderIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager)activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    ToggleKeyboardListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
