/*
 * Focus listener that, on any focus change in either direction, posts a task to the text editor
 * that shows the soft keyboard.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

class FocusKeyboardListener implements android.view.View.OnFocusChangeListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        activity.textEditor.post(new ShowKeyboardRunnable(this));
    }

    FocusKeyboardListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }

}
