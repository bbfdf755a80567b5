/*
 * Highlights btnTab1 on the scrapbook activity, resets the other six tab buttons and toggles the
 * soft keyboard.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class ScrapbookKeyboardClickListener implements View.OnClickListener {

    ScrapbookKeyboardClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.btnTab1.setBackgroundResource(R.color.backpintpaint);
        activity.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Pcescrapbokcollagenams.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than always showing it.
        // SHOW_FORCED asks for it to stay up until it is hidden explicitly, and HIDE_IMPLICIT_ONLY
        // limits the hide flag to implicitly shown keyboards.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final Pcescrapbokcollagenams activity;

}
