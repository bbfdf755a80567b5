/*
 * Handles the keyboard button of the Pceinstacolgnames text editor. It highlights fontIcon with
 * backpintpaint, resets the other six toolbar icons, then asks InputMethodManager to toggle the
 * soft keyboard. Unlike the tab listeners, it changes no grid, panel or adapter.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Pceinstacolgnames owner;

    KeyboardToggleClickListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // Because the call toggles, a second click hides a keyboard the first one showed, while
        // fontIcon stays highlighted either way.
        this.owner.fontIcon.setBackgroundResource(R.color.backpintpaint);
        this.owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.owner.getSystemService(Pceinstacolgnames.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
