/*
 * Keyboard tab handler of PhotoTextEditActivity. It marks keyboardIcon as the selected tab and
 * toggles the soft keyboard through the system InputMethodManager.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    /**
     * Holds the activity whose tab icons it restyles and whose system service it asks for the
     * input method manager.
     */
    ShowKeyboardListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Highlights keyboardIcon and asks the input method to toggle the soft keyboard with SHOW_FORCED.
     * Panel visibility and previewText focus are left as they are.
     */
    @Override
    public void onClick(View v) {
        // keyboardIcon alone gets backpintpaint. Because toggleSoftInput toggles, tapping while
        // the keyboard is already showing can hide it rather than show it.
        activity.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
